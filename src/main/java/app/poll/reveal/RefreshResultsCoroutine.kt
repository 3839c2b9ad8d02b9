package app.poll.reveal

import kotlinx.coroutines.channels.ProducerScope

/** Sends a copy of the given state marked as still hatching. */
suspend fun refreshResultsCoroutine(
    scope: ProducerScope<ResultsUiState>,
    state: ResultsUiState,
) {
    // Only stillHatching changes; every other field is copied from the given state.
    scope.send(
        state.copy(
            stillHatching = true,
        ),
    )
}
