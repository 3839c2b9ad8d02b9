package app.account

import app.ui.helpers.ComposeHelpers
import app.ui.text.UiText
import kotlinx.coroutines.flow.update

suspend fun deleteAccount(viewModel: PollViewModel) {
    // Set the busy flag and drop any earlier deletion error before signing out.
    viewModel.mutableState.update { s -> s.copy(isDeletingAccount = true, accountError = null) }
    try {
        // Only Exception is caught; other throwables propagate.
        viewModel.authRepository.prepareAndSignOut()
    } catch (e: Exception) {
        // Clear the busy flag and surface the cause inline.
        viewModel.mutableState.update { s ->
            s.copy(
                isDeletingAccount = false,
                accountError = UiText(ComposeHelpers.errorMessage(R.string.account_delete_error, e)),
            )
        }
    }
}
