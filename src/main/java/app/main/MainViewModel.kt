package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SignInManager
import app.join.PendingJoin
import app.messaging.PushTokenManager
import app.state.AppState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * The activity's model: whether someone is signed in (null until the auth state is known), the
 * poll a notification asked to open, an invite code for Home to join, and the push token saved for
 * each signed-in user.
 */
internal class MainViewModel(
    private val signInManager: SignInManager,
    private val pushTokenManager: PushTokenManager,
) : ViewModel() {
    val appState = AppState()
    val pendingJoin = PendingJoin()

    val signedIn: StateFlow<Boolean?> = signInManager.authState
        .onEach { user -> if (user != null) pushTokenManager.fetchAndUploadToken(user.uid) }
        .map { user -> user != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
