package app.account

import app.polls.RecentPollsCoroutine
import app.collectors.PollsCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

internal class GroupPollsCollector(
    private val viewModel: PollViewModel,
    private val groupId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The group's recent polls are fed with PollsErrorHandler, and the result is collected by
        // a PollsCollector on scope.
        callbackFlow(RecentPollsCoroutine(viewModel.pollRepository, groupId, null))
            .catch(PollsErrorHandler(viewModel, null))
            .collect(PollsCollector(8, viewModel, scope))
    }
}
