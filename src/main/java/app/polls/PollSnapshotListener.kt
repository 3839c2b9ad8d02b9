/*
 * Turns Firestore snapshot callbacks into values on a producer channel: kind 0 expects document
 * snapshots and sends one Poll or null, while any other kind expects query snapshots and sends a
 * list of polls. Either way a listener error closes the channel with that error, which ends the
 * caller's awaitClose.
 */
package app.polls

import app.poll.Poll
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import java.util.ArrayList

// Kind 0 handles a single poll document, any other kind a query of polls.
class PollSnapshotListener<T>(val scope: ProducerScope<Any?>, val repository: PollRepository, val groupId: String, val kind: Int) : EventListener<T> {
    override fun onEvent(value: T?, error: FirebaseFirestoreException?) {
        when (this.kind) {
            0 -> {
                // The cast relies on kind 0 being registered only on a document reference.
                var snapshot = value as DocumentSnapshot?;
                if (error != null) {
                    this.scope.close(error);
                } else {
                    var poll: Poll? = null;
                    if (snapshot != null) {
                        // A deleted or never-created document is sent as null rather than treated
                        // as an error.
                        if (!snapshot.exists()) {
                            snapshot = null
                        }
                        if (snapshot != null) {
                            poll = with(repository) { snapshot.toPoll(groupId) };
                        }
                    }
                    this.scope.trySend(poll);
                }
            }
            else -> { // 1
                val querySnapshot = value as QuerySnapshot?;
                if (error != null) {
                    this.scope.close(error);
                } else {
                    val polls = if (querySnapshot != null) {
                        val documents: List<DocumentSnapshot> = querySnapshot.documents;

                        val destination = ArrayList<Poll?>(documents.size);
                        for (item in documents) {
                            // One poll per document, in the query's order.
                            destination.add(with(this.repository) { item.toPoll(groupId) });
                        }
                        destination;
                    }
                    else null
                    // A null query snapshot is sent as an empty list, so receivers of this kind
                    // never get null.
                    this.scope.trySend(polls ?: emptyList<Poll?>());
                }
            }
        }
    }
}
