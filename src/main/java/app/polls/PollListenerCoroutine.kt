package app.polls

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Listens to a single poll document until the channel is closed.
suspend fun pollListenerCoroutine(scope: ProducerScope<Any?>, repository: PollRepository, groupId: String, pollId: String) {
    // Kind 0 makes the listener treat each value as a single poll document.
    val reg = repository.pollsCollection(groupId).document(pollId).addSnapshotListener(PollSnapshotListener<DocumentSnapshot>(scope, repository, groupId, 0))
    val closer = ListenerCloser(reg, 1)
    // Suspends until the channel is closed or cancelled, then runs closer.
    scope.awaitClose(closer);
}
