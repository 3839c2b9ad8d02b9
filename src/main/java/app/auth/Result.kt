package app.auth

import androidx.annotation.StringRes

/**
 * Outcome of a sign-in: the signed-in value, a message to show, or a picker the user dismissed.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Error(@StringRes val messageRes: Int) : Result<Nothing>()

    data object Cancelled : Result<Nothing>()
}
