package app.polls

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.channels.ProducerScope

// Kind 0 sends the user's vote document as a Vote, or null when there is none.
class VoteQueryListener(val kind: Int, val scope: ProducerScope<Any?>, val repository: PollRepository) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            scope.close(error)
            return
        }
        scope.trySend(value?.takeIf { it.exists() }?.let { with(repository) { it.toVote() } })
    }
}
