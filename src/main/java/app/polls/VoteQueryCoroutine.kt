package app.polls

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Listens to the user's vote document until the channel is closed.
suspend fun voteQueryCoroutine(scope: ProducerScope<Any?>, repository: PollRepository, groupId: String, pollId: String, userId: String) {
    // The vote document id is the user id, so each user has at most one vote per poll.
    val ref = repository.pollsCollection(groupId).document(pollId).collection("votes").document(userId)
    val reg = ref.addSnapshotListener(VoteQueryListener(0, scope, repository))
    val closer = ListenerCloser(reg, 0)
    // Suspends until the channel is closed or cancelled, then runs closer.
    scope.awaitClose(closer);
}
