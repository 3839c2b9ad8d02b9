package app.auth

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Signs in from the onboarding screen, as a guest or with Google. Leaving onboarding follows the
 * auth state (AuthRedirect), so a success only clears the loading state here.
 */
class AuthViewModel internal constructor(
    internal val signInManager: SignInManager,
    private val analytics: AnalyticsTracker
) : ViewModel() {
    private val mutableState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = mutableState.asStateFlow()

    fun continueAsGuest() = signIn("anonymous", AnonymousSignInAction(this, null))

    /**
     * Runs [action] for [provider], showing progress meanwhile. A dismissed picker ends without a message.
     */
    fun signIn(provider: String, action: suspend () -> Result<@JvmWildcard FirebaseUser>) {
        mutableState.value = AuthUiState(isLoading = true)
        viewModelScope.launch {
            val result = action()
            if (result is Result.Success) {
                analytics.firebaseAnalytics.logEvent("login", Bundle().apply { putString("method", provider) })
            }
            mutableState.value = AuthUiState(errorMessage = (result as? Result.Error)?.messageRes)
        }
    }
}
