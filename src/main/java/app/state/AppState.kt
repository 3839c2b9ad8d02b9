package app.state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * App-wide state kept by the activity: the poll a notification asked to open, until it is shown.
 */
class AppState {
    @JvmField val pendingTarget = MutableStateFlow<Any?>(null)
}

/**
 * A poll to open, on its results screen when [showResults] is set.
 */
class PollTarget(@JvmField val groupId: String, @JvmField val pollId: String, @JvmField val showResults: Boolean)
