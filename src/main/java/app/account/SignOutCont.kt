/*
 * Wraps signing out as a suspend function over a coroutine scope that calls signOut on the view
 * model's authRepository.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SignOutCont(
    private val viewModel: PollViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Signs out through the auth repository.
        viewModel.authRepository.signOut()
    }
}
