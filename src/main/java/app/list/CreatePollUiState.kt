package app.list

import app.poll.PollDuration

/**
 * createdPollId stays null until creation succeeds; error is null when none.
 */
data class CreatePollUiState(
    @JvmField val groupName: String,
    @JvmField val question: String,
    @JvmField val options: List<OptionDraft>,
    @JvmField val duration: PollDuration,
    @JvmField val authorVotes: Boolean,
    @JvmField val isSubmitting: Boolean,
    @JvmField val error: PollError?,
    @JvmField val createdPollId: String?,
)
