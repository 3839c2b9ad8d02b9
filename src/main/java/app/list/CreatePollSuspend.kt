/*
 * Submits a poll. It marks the state as submitting, uploads each option's image under a newly
 * reserved poll id, writes the poll, logs it and stores the new id; on any exception it stores an
 * error message instead. The class wraps this as a suspend function of a scope so a launcher can
 * run it, ignoring both the scope and the continuation.
 */
package app.list

import app.exception.OptionImageUploadException
import app.poll.PollOption
import app.ui.text.UiText
import com.google.firebase.auth.FirebaseUser
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Uploads the option images, creates the poll and reports the new poll id or an error
 * through the UI state.
 */
internal suspend fun CreatePollViewModel.createPollSuspend(
    resolvedOptions: List<OptionDraft>,
    user: FirebaseUser,
    current: CreatePollUiState,
) {
    // Clearing the error first keeps a stale message from showing while this attempt runs.
    _uiState.update { it.copy(isSubmitting = true, error = null) }
    try {
        // The id is reserved before any upload, so the image paths and the poll document share it.
        val pollId = pollRepository.pollsCollection(groupId).document().id
        // Drafts beyond the fourth are dropped, so a poll holds at most four options.
        val drafts = resolvedOptions.take(4)
        val options = drafts.mapIndexed { index, draft ->
            val optionId = UUID.randomUUID().toString().take(8)
            val imageUrl = draft.imageUri?.let { uri ->
                // A failed upload is reported with the 1-based number of its option
                try {
                    storageRepository.uploadAvatar(groupId, pollId, user.uid, optionId, uri)
                } catch (e: Exception) {
                    // Throwing here ends the whole mapping, so createPoll is never reached and no
                    // poll is written; images already uploaded are not removed.
                    throw OptionImageUploadException(index + 1)
                }
            }
            PollOption(
                id = optionId,
                text = draft.text,
                imageUrl = imageUrl,
                imageExpired = false,
            )
        }

        pollRepository.createPoll(
            groupId = groupId,
            pollId = pollId,
            authorId = user.uid,
            question = current.question,
            options = options,
            duration = current.duration,
            authorVotes = current.authorVotes,
        )

        analytics.logPollCreated(groupId, pollId, options.size, current.duration.name)
        _uiState.update { it.copy(isSubmitting = false, createdPollId = pollId) }
    } catch (e: Exception) {
        _uiState.update {
            // When the found cause is an image-upload failure, its own message is shown with the
            // option number; any other failure gets the generic message built from the exception.
            val err = (e.findAppException() as? OptionImageUploadException)?.let { ex ->
                UiText(ex.messageRes, persistentListOf(ex.formatArg))
            } ?: UiText(errorMessageRes(2131820670, e))
            it.copy(isSubmitting = false, error = err)
        }
    }
}

/** The launched form of [createPollSuspend], as the submit action starts it. */
class CreatePollSuspend(
    private val viewModel: CreatePollViewModel,
    private val resolvedOptions: List<OptionDraft>,
    private val user: FirebaseUser,
    private val current: CreatePollUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createPollSuspend(resolvedOptions, user, current)
}
