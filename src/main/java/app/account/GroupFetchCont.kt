package app.account

import app.poll.ui.PollUi
import app.ui.text.UiText

/**
 * An exception from createGroup propagates, so polls never load.
 */
suspend fun fetchGroupAndLoadPolls(viewModel: PollViewModel, groupId: String, joinCode: String) {
    val group = viewModel.groupRepository.createGroup(groupId, joinCode)
    viewModel.loadGroupPolls(
        group,
        UiText(R.string.group_joined_join, PollUi.singletonListOf(group.name)),
    )
}
