package app.poll.reveal

import com.zalbedex.app.R
import app.poll.Poll
import app.poll.PollOutcome
import app.poll.PollStatus
import app.poll.reveal.RevealViewModel.Companion.REVEAL_COUNTDOWN_TICK_MS
import app.ui.text.UiText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

/**
 * Runs the reveal screen's state loop for one poll. It ticks the countdown
 * every second until the results are visible, then loads the outcome, logs
 * the reveal view once and follows the poll's reactions.
 */
internal class RevealLoop(
    private val poll: Poll,
    private val viewModel: RevealViewModel,
) {

    suspend fun run(scope: ProducerScope<ResultsUiState>) {
        val state = ResultsUiState(isLoading = false, poll = poll)
        scope.awaitCountdown(state)

        // Outcomes already on the poll are used as they are; otherwise they are fetched.
        val outcome = if (poll.tallies.isNotEmpty()) {
            PollOutcome.of(poll.tallies)
        } else {
            // On each permission-denied retry, the base state is sent again before the next fetch
            // attempt.
            viewModel.fetchOutcome { scope.send(state) }
        }

        if (outcome == null) {
            scope.send(state.copy(error = UiText(R.string.error_generic)))
            return
        }

        val revealed = state.copy(outcome = outcome)
        scope.send(revealed)

        // The flag lives on the view model, so a loop restarted by a new poll emission does not
        // log the reveal a second time.
        if (!viewModel.hasTrackedView) {
            viewModel.hasTrackedView = true
            viewModel.analytics.logReveal(viewModel.groupId, viewModel.pollId)
        }

        // The user id is read once here. Sign-in changes made after this point are not reflected
        // in the sent states.
        val uid = viewModel.auth.currentUser?.uid
        viewModel.reactionRepository
            .observeReactions(viewModel.groupId, viewModel.pollId)
            .catch { }
            .collect { reactions ->
                scope.send(revealed.copy(reactionCounts = reactions.groupingBy { it.emoji }.eachCount(), myEmoji = reactions.find { it.userId == uid }?.emoji))
            }
    }

    /**
     * 1s cadence, sending `isLoading + remainingMs` each tick so the
     * placeholder counts down. Ends the moment `poll.isResultVisible(now)`
     * becomes true, and seeds this client's vote on that edge while the
     * poll is still `OPEN`.
     */
    private suspend fun ProducerScope<ResultsUiState>.awaitCountdown(state: ResultsUiState) {
        while (true) {
            val now = System.currentTimeMillis()
            // The loop returns right after this check, so the vote is attempted at most once per
            // loop run.
            if (poll.isResultVisible(now)) {
                if (poll.status == PollStatus.OPEN) {
                    viewModel.pollRepository.tryReveal(viewModel.groupId, viewModel.pollId)
                }
                return
            }
            send(
                state.copy(
                    stillHatching = true,
                    remainingMs = poll.closesAtMs - now
                )
            )
            delay(REVEAL_COUNTDOWN_TICK_MS)
        }
    }

}
