/*
 * Toggles the user's emoji reaction on the poll. Sending the emoji already chosen deletes the
 * user's reaction document, and any other emoji adds a reaction. On success it logs an analytics
 * event and clears the view model's reaction error.
 */
package app.poll.reveal

import android.os.Bundle
import com.zalbedex.app.R
import app.ui.text.UiText
import app.exceptions.FormatAppException
import app.util.errorMessage
import app.util.findAppException
import kotlinx.coroutines.tasks.await

suspend fun toggleReactionCoroutine(myEmoji: String?, emoji: String, viewModel: RevealViewModel, uid: String) {
    try {
        if (myEmoji == emoji) {
            viewModel.reactionRepository.reactionsCollection(viewModel.groupId, viewModel.pollId)
                .document(uid).delete().await()
        } else {
            viewModel.reactionRepository.addReaction(viewModel.groupId, viewModel.pollId, uid, emoji)
        }
        viewModel.analytics.firebaseAnalytics.logEvent("reveal_reaction", Bundle().apply {
            putString("emoji", emoji)
        })
        viewModel.reactionError.value = null
    } catch (e: Exception) {
        // When findAppException yields a FormatAppException, its message is formatted with its
        // argument. Any other failure falls back to the generic error text.
        viewModel.reactionError.value =
            (e.findAppException() as? FormatAppException)?.let { UiText(it.messageRes, listOf(it.formatArg)) }
                ?: UiText(errorMessage(R.string.notifications_error_generic, e))
    }
}
