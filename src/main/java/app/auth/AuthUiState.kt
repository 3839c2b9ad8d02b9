package app.auth

import androidx.annotation.StringRes

/**
 * State of the onboarding screen: a sign-in in progress, or the message of the last failed one.
 */
data class AuthUiState(
    val isLoading: Boolean = false,
    @StringRes val errorMessage: Int? = null
)
