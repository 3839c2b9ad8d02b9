package app.account

import app.exceptions.FormatAppException
import app.poll.reveal.ResultsUiState
import app.ui.helpers.ComposeHelpers
import app.ui.text.UiText
import com.zalbedex.app.R
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

suspend fun handleHomeError(viewModel: PollViewModel, error: Throwable) {
    viewModel.mutableState.update {
        val appEx = ComposeHelpers.findAppException(error)
        // A FormatAppException supplies its own string and argument; anything else gets the generic
        // error text.
        val errorText = if (appEx is FormatAppException) UiText(appEx.messageRes, listOf(appEx.formatArg)) else UiText(ComposeHelpers.errorMessage(R.string.error_generic, error))
        // pollsLoading is reset so loading ends on failure.
        it.copy(pollsLoading = false, error = errorText)
    }
}

/** The error step of the poll list's flow: the error is shown and the list stops loading. */
class PollsErrorHandler(private val viewModel: PollViewModel, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) = handleHomeError(viewModel, error)
}

/**
 * Copies a non-null [error] into [result]; otherwise returns [result] unchanged.
 */
suspend fun applyRevealError(result: ResultsUiState, error: UiText?): ResultsUiState {
    if (error == null) return result
    return result.copy(error = error)
}
