package app.account

import app.polls.RecentPollsCoroutine
import app.collectors.PollsCollector
import kotlinx.coroutines.CoroutineScope

internal class GroupPollsCollector(
    private val viewModel: PollViewModel,
    private val groupId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The group's recent polls are fed with PollsErrorHandler, and the result is collected by
        // a PollsCollector on scope.
        W6.r_2(
            W6.l_2.f(RecentPollsCoroutine(viewModel.pollRepository, groupId, null)),
            PollsErrorHandler(viewModel, null),
        ).collect(PollsCollector(8, viewModel, scope))
    }
}
