/*
 * Builds a live feed of a group's newest polls: recentPollsCoroutine attaches a query listener
 * that pushes each result list into the producer scope, then suspends until the channel closes.
 * RecentPollsCoroutine wraps the same call as a callable block.
 */
package app.polls

import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

// Listens to the 40 newest polls until the channel is closed.
suspend fun recentPollsCoroutine(scope: ProducerScope<Any?>, repository: PollRepository, groupId: String) {
    val ref = repository.pollsCollection(groupId)
    // Sorting descending by createdAtMs and then limiting means that of 50 polls, only the 40 most
    // recently created are listened to.
    val query: Query = ref.orderBy("createdAtMs", Query.Direction.DESCENDING).limit(40L)
    val listener: ListenerRegistration = query.addSnapshotListener(PollSnapshotListener<QuerySnapshot>(scope, repository, groupId, 1))
    val registrationCloser = ListenerCloser(listener, 0)
    scope.awaitClose(registrationCloser)
}

/** The listener above as the producer block of a callbackFlow. */
class RecentPollsCoroutine(
    private val repository: PollRepository,
    private val groupId: String,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = recentPollsCoroutine(scope, repository, groupId)
}
