package app.poll.reveal

import app.ui.text.UiText
import app.poll.Poll
import app.poll.PollOutcome

/** UI state for the Results screen. */
data class ResultsUiState(
    val isLoading: Boolean = true,
    val poll: Poll? = null,
    val notFound: Boolean = false,
    val stillHatching: Boolean = false,
    val remainingMs: Long = 0,
    val outcome: PollOutcome? = null,
    val reactionCounts: Map<String, Int> = emptyMap(), val myEmoji: String? = null,

    val error: UiText? = null,
)
