package app.poll.reveal

import kotlinx.coroutines.channels.ProducerScope

/** Sends a copy of the given state marked as still hatching. */
suspend fun refreshResultsCoroutine(
    refreshResults: ProducerScope<ResultsUiState>,
    revealCutoff: ResultsUiState,
) {
    // Only stillHatching changes; every other field is copied from the given state.
    refreshResults.send(
        revealCutoff.copy(
            stillHatching = true,
        ),
    )
}
