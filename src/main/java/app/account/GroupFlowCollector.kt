package app.account

import app.polls.RecentPollsCoroutine
import collectors.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

internal class GroupFlowCollector(
    private val viewModel: PollViewModel,
    private val groupId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The group's recent polls are fed with GroupStateUpdater, and the result is collected by
        // a StateCollector on scope.
        callbackFlow(RecentPollsCoroutine(viewModel.pollRepository, groupId, null))
            .catch(GroupStateUpdater(viewModel, null))
            .collect(StateCollector(8, viewModel, scope))
    }
}
