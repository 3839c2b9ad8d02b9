package app.account

/** What the home screen's detail pane shows: a poll, a new-poll request, or nothing; saved with [ScreenStateSaver.saver]. */
sealed interface ScreenState : ScreenRegistry

/** A request the home screen hands to navigation. */
interface Request : ScreenState

/** A poll of [groupId] to open, on its results when [showResults] is set. */
data class PollDetail(@JvmField val groupId: String, @JvmField val pollId: String, val showResults: Boolean) : ScreenState {
    companion object {
        @JvmStatic
        fun withResults(detail: PollDetail, showResults: Boolean) = detail.copy(showResults = showResults)
    }
}

/** Nothing selected. */
data object NoSelection : ScreenState
