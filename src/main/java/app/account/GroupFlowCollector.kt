package app.account

import app.polls.RecentPollsCoroutine
import collectors.StateCollector
import kotlinx.coroutines.CoroutineScope

internal class GroupFlowCollector(
    private val viewModel: PollViewModel,
    private val groupId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The group's recent polls are fed with GroupStateUpdater, and the result is collected by
        // a StateCollector on scope.
        W6.r_2(
            W6.l_2.f(RecentPollsCoroutine(viewModel.pollRepository, groupId, null)),
            GroupStateUpdater(viewModel, null),
        ).collect(StateCollector(8, viewModel, scope))
    }
}
