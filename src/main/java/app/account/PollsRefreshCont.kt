/*
 * Hands the given polls to the view model's local image cache.
 */
package app.account

import app.poll.Poll

suspend fun refreshPollImages(viewModel: PollViewModel, polls: List<Poll>) {
    viewModel.localImages.cacheAll(polls)
}
