package app.account

import app.poll.Group
import app.ui.text.UiText
import app.poll.ui.PollUi
import kotlinx.coroutines.flow.update

suspend fun leaveGroup(viewModel: PollViewModel, group: Group, userId: String) {
    // Removal runs first; if it throws, the stored selection and notice stay unchanged.
    viewModel.groupRepository.removeMember(group, userId)
    // Clear the stored group selection.
    viewModel.userPreferences.setSelectedGroup(null)
    viewModel.mutableState.update { it.copy(notice = UiText(R.string.left_group, PollUi.singletonListOf(group.name))) }
    viewModel.loadUser()
}
