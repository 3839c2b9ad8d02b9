package app.account

import com.zalbedex.app.R
import app.ui.text.UiText

/**
 * An exception from createGroup propagates, so polls never load.
 */
suspend fun fetchGroupAndLoadPolls(viewModel: PollViewModel, groupId: String, joinCode: String) {
    val group = viewModel.groupRepository.createGroup(groupId, joinCode)
    viewModel.loadGroupPolls(
        group,
        UiText(R.string.group_joined_join, listOf(group.name)),
    )
}
