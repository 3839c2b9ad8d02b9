package app.account

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.update

class InviteLookupJob(
    private val query: String?,
    private val stateFlow: PollViewModel,
    private val store: SnackbarHostState,
) {
    suspend fun run() {
        val lookupName: String? = query
        if (lookupName != null) {
            // pendingMessage is cleared before showSnackbar suspends, which lasts until the
            // snackbar is dismissed.
            stateFlow.mutableState.update { current -> current.copy(notice = null) }
            store.showSnackbar(lookupName)
        }
    }
}
