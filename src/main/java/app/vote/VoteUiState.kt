/*
 * Single immutable snapshot of everything the vote screen renders, rebuilt by VoteViewModel each
 * time an input changes.
 */
package app.vote

import app.ui.text.UiText
import app.poll.Poll
import app.poll.Vote

data class VoteUiState(
    val isLoading: Boolean,
    val poll: Poll?,
    val notFound: Boolean,
    val myVote: Vote?,
    val selectedOptionId: String?,
    val isSubmitting: Boolean,
    val error: UiText?,
    val remainingMs: Long,
    val shouldShowResults: Boolean,
    val isObserver: Boolean,
)
