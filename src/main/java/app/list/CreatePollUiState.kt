package app.list

import app.poll.PollDuration

/**
 * createdPollId stays null until creation succeeds; error is null when none.
 */
data class CreatePollUiState(
    val groupName: String,
    val question: String,
    val options: List<OptionDraft>,
    val duration: PollDuration,
    val authorVotes: Boolean,
    val isSubmitting: Boolean,
    val error: PollError?,
    val createdPollId: String?,
)
