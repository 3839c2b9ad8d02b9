/*
 * Creates a group owned by ownerId, then loads its polls with a notice carrying the new group's
 * name.
 */
package app.account

import com.zalbedex.app.R
import app.ui.text.UiText

suspend fun createGroupAndLoadPolls(viewModel: PollViewModel, name: String, ownerId: String) {
    val group = viewModel.groupRepository.createGroup(name, ownerId)
    viewModel.loadGroupPolls(
        group,
        UiText(R.string.group_joined_join, listOf(group.name)),
    )
}
