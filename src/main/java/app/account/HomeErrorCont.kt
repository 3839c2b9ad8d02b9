package app.account

import app.error.ResourceError
import app.poll.reveal.ResultsUiState
import app.ui.helpers.ComposeHelpers
import app.ui.text.UiText
import app.poll.ui.PollUi
import kotlinx.coroutines.flow.update

suspend fun handleHomeError(viewModel: PollViewModel, error: Throwable) {
    viewModel.mutableState.update {
        val appEx = ComposeHelpers.findAppException(error)
        // A ResourceError supplies its own string and argument; anything else gets the generic
        // error text.
        val errorText = if (appEx is ResourceError) UiText(appEx.messageRes, PollUi.singletonListOf(appEx.formatArg)) else UiText(ComposeHelpers.errorMessage(R.string.error_generic, error))
        // pollsLoading is reset so loading ends on failure.
        it.copy(pollsLoading = false, error = errorText)
    }
}

/**
 * Copies a non-null [error] into [result]; otherwise returns [result] unchanged.
 */
suspend fun applyRevealError(result: ResultsUiState, error: UiText?): ResultsUiState {
    if (error == null) return result
    return result.copy(error = error)
}
