package app.collectors

import app.account.PollViewModel
import app.account.refreshPollImages
import app.poll.Poll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Collects the selected group's poll list into the home state (kind 8); the option images of each list are
 * cached in [scope] meanwhile.
 */
class PollsCollector(private val kind: Int, private val viewModel: PollViewModel, private val scope: CoroutineScope) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val polls = (value as List<*>).filterIsInstance<Poll>()
        viewModel.mutableState.update { it.copy(polls = polls, pollsLoading = false) }
        scope.launch { refreshPollImages(viewModel, polls) }
    }
}
