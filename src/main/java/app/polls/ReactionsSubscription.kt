/*
 * Attaches a ReactionsListener to a poll's reactions collection and keeps it registered until the
 * flow's collector stops, then removes it.
 */
package app.polls

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.poll.Reaction

internal suspend fun ProducerScope<List<Reaction>>.subscribeReactions(
    repository: ReactionRepository,
    groupId: String,
    pollId: String
)
{
    val registration = repository
        .reactionsCollection(groupId, pollId)
        .addSnapshotListener(ReactionsListener(producer = this))
    awaitClose { registration.remove() }
}
