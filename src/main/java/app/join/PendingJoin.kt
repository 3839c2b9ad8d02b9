package app.join

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/** An invite code that arrived with the app's start, kept until the home screen joins it. */
@Singleton
class PendingJoin @Inject constructor() {
    @JvmField val pendingCode = MutableStateFlow<Any?>(null)
}
