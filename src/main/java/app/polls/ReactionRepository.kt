/*
 * Stores one emoji reaction per user in each poll's reactions subcollection and offers the
 * reactions as a live flow.
 */
package app.polls

import com.google.firebase.firestore.FirebaseFirestore
import app.poll.Reaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class ReactionRepository(private val firestore: FirebaseFirestore)
{
    internal fun reactionsCollection(groupId: String, pollId: String) =
        firestore.collection("groups").document(groupId).collection("polls").document(pollId).collection("reactions")

    /**
     * The flow stays open until its collector cancels, at which point subscribeReactions removes
     * the Firestore listener.
     */
    fun observeReactions(groupId: String, pollId: String): Flow<List<Reaction>> =
        callbackFlow { subscribeReactions(this@ReactionRepository, groupId, pollId) }

    // Doc ID == userId, so each user has at most one reaction per poll
    suspend fun addReaction(
        groupId: String,
        pollId: String,
        userId: String,
        emoji: String
    )
    {
        // set replaces the user's earlier reaction, including its createdAtMs, instead of adding a
        // second one.
        reactionsCollection(groupId, pollId).document(userId).set(
            mapOf(
                "userId" to userId,
                "emoji" to emoji,
                "createdAtMs" to System.currentTimeMillis()
            )
        ).await()
    }
}
