package app.account

import androidx.compose.runtime.MutableState

class SelectionSyncJob(
    private val selection: MutableState<ScreenState>,
    private val uiState: MutableState<HomeUiState>,
) {
    fun run() {
        val detail: ScreenState = selection.value
        val currentGroupId = uiState.value.group?.id
        // With no selected group the state is left unchanged.
        if (currentGroupId == null) return

        val isMatching = when (detail) {
            is PollDetail -> (detail.groupId == currentGroupId)
            is CreateRequest -> (detail.groupId == currentGroupId)
            NoSelection -> true
            else -> throw NoWhenBranchMatchedException()
        }

        // A detail or request for another group is reset to NoSelection, which itself
        // always counts as matching.
        if (!isMatching) {
            selection.value = NoSelection
        }
    }
}
