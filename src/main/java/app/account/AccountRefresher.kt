package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class AccountRefresher(
    private val viewModel: PollViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the auth repository's init runs here.
        viewModel.authRepository.signOut()
    }
}
