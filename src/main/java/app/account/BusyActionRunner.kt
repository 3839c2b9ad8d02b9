package app.account

import errors.errorMessageOf
import errors.findAppException
import app.exceptions.FormatAppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.ui.text.UiText

internal class BusyActionRunner(
    private val viewModel: PollViewModel,
    private val block: suspend () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any old error is cleared, and busy is marked before the block runs.
        viewModel.mutableState.update { state ->
            state.copy(error = null, isBusy = true)
        }
        try {
            block()
        } catch (exception: Exception) {
            // A failure sets the error but leaves isBusy for the finally step.
            viewModel.mutableState.update { state ->
                val failure = exception.findAppException()
                state.copy(
                    error = if (failure is FormatAppException) {
                        UiText(failure.messageRes, listOf(failure.formatArg))
                    } else {
                        UiText(errorMessageOf(2131820670, exception))
                    },
                )
            }
        } finally {
            // This runs on success, on a caught failure, or on any other throwable, so isBusy
            // never stays set.
            viewModel.mutableState.update { state ->
                state.copy(isBusy = false)
            }
        }
    }
}
