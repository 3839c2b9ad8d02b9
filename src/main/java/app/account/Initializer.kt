package app.account

import kotlinx.coroutines.CoroutineScope

internal class Initializer(
    private val viewModel: PollViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the auth repository's init runs here.
        viewModel.authRepository.init()
    }
}
