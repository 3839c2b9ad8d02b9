/*
 * Fetches the view model's poll and caches its images. A fetch that throws or returns null is
 * skipped without any error.
 */
package app.poll.reveal

suspend fun loadPollCoroutine(viewModel: RevealViewModel) {
    val poll = runCatching { viewModel.pollRepository.getPoll(viewModel.groupId, viewModel.pollId) }.getOrNull()
    if (poll != null) {
        viewModel.localImages.cacheAll(listOf(poll))
    }
}
