package app.join

import W6.a0_2
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/** An invite code that arrived with the app's start, kept until the home screen joins it. */
@Singleton
class PendingJoin @Inject constructor() {
    @JvmField val pendingCode = a0_2(MutableStateFlow(null))
}
