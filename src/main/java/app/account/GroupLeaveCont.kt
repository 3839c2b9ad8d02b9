/*
 * Removes userId from the group, clears the stored group selection, sets a notice naming the
 * group, then reloads the user; GroupLeaveCont wraps this as a no-argument suspend block.
 */
package app.account

import app.poll.Group
import app.ui.text.UiText
import kotlinx.coroutines.flow.update
import com.zalbedex.app.R
import kotlin.coroutines.Continuation

suspend fun leaveGroup(viewModel: PollViewModel, group: Group, userId: String) {
    // If removeMember throws, every later step is skipped, so the stored selection and notice stay
    // unchanged.
    viewModel.groupRepository.removeMember(group, userId)
    // Clear the stored group selection.
    viewModel.userPreferences.setSelectedGroup(null)
    viewModel.mutableState.update { it.copy(notice = UiText(R.string.left_group, listOf(group.name))) }
    viewModel.loadUser()
}

/** Leaving [group] as the block that [PollViewModel.launchAction] runs. */
class GroupLeaveCont(
    private val viewModel: PollViewModel,
    private val group: Group,
    private val userId: String,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = leaveGroup(viewModel, group, userId)
}
