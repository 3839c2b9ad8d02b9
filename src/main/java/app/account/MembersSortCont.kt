/*
 * Fetches the group's member profiles, sorts them with MemberComparator plus a self-first
 * tie-break, and stores them as members.
 */
package app.account

import app.poll.Group
import app.sort.MemberComparator
import kotlinx.coroutines.flow.update

suspend fun sortMembers(viewModel: PollViewModel, group: Group) {
    val users = viewModel.userRepository.getUsers(group.memberIds)
    val nameComparator = MemberComparator(group, 2)
    val cmp = MemberNameComparator(nameComparator, viewModel)
    val ordered = users.sortedWith(MemberComparator(cmp, 3))
    // Only apply if this group is still the selected one.
    if (viewModel.mutableState.value.group?.id == group.id) {
        viewModel.mutableState.update { it.copy(members = ordered) }
    }
}
