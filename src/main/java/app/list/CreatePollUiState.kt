/*
 * Immutable snapshot of the poll editor, replaced by copies; error and createdPollId stay null
 * until a submission fails or succeeds.
 */
package app.list

import app.poll.Duration
import app.ui.text.UiText

data class CreatePollUiState(
    @JvmField val groupName: String,
    @JvmField val question: String,
    @JvmField val options: List<OptionDraft>,
    @JvmField val duration: Duration,
    @JvmField val authorVotes: Boolean,
    @JvmField val isSubmitting: Boolean,
    @JvmField val error: UiText?,
    @JvmField val createdPollId: String?,
)
