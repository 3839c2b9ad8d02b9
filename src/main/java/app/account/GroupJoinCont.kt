/*
 * Joins the group matching code for userId and logs a group_joined analytics event. It then loads
 * that group's polls with a joined notice naming it.
 */
package app.account

import com.zalbedex.app.R
import app.ui.text.UiText

suspend fun joinGroupAndLoadPolls(viewModel: PollViewModel, code: String, userId: String) {
    val group = viewModel.groupRepository.joinGroup(code, userId)
    viewModel.analytics.firebaseAnalytics.logEvent("group_joined", null)
    viewModel.loadGroupPolls(
        group,
        UiText(R.string.group_joined, listOf(group.name)),
    )
}
