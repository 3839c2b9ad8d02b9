package app.account

import app.ui.helpers.ComposeHelpers
import app.ui.text.UiText
import kotlinx.coroutines.flow.update
import com.zalbedex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun deleteAccount(viewModel: PollViewModel) {
    // Set the busy flag and drop any earlier deletion error before signing out.
    viewModel.mutableState.update { s -> s.copy(isDeletingAccount = true, accountError = null) }
    try {
        // Only Exception is caught; other throwables propagate.
        viewModel.authRepository.deleteAccount()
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

/** Account deletion as a block launched in the view model's scope. */
class DeleteAccountCont(private val viewModel: PollViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteAccount(viewModel)
}
