package app.account

import androidx.compose.runtime.MutableState

class InviteStateSyncJob(
    private val stateHolder: MutableState<ScreenState>,
    private val formStateHolder: MutableState<HomeUiState>,
) {
    fun run() {
        val detail: ScreenState = stateHolder.value
        val currentGroupId = formStateHolder.value.group?.id
        // With no selected group the state is left unchanged.
        if (currentGroupId == null) return

        val isMatching = when (detail) {
            is PollDetail -> (detail.groupId == currentGroupId)
            is CreateRequest -> (detail.groupId == currentGroupId)
            UnreachableBranchMarker -> true
            else -> throw NoWhenBranchMatchedException()
        }

        // A detail or request for another group is reset to UnreachableBranchMarker, which itself
        // always counts as matching.
        if (!isMatching) {
            stateHolder.value = UnreachableBranchMarker
        }
    }
}
