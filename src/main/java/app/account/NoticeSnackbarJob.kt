package app.account

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.update

class NoticeSnackbarJob(
    private val message: String?,
    private val viewModel: PollViewModel,
    private val snackbarHost: SnackbarHostState,
) {
    suspend fun run() {
        if (message != null) {
            // The notice is cleared before showSnackbar suspends, which lasts until the
            // snackbar is dismissed.
            viewModel.mutableState.update { current -> current.copy(notice = null) }
            snackbarHost.showSnackbar(message)
        }
    }
}
