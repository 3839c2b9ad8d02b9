package app.account

import app.collectors.ObserveGroups7

/**
 * Suspends until the preferences flow completes; each emission goes to ObserveGroups7.
 */
suspend fun observeGroups(viewModel: PollViewModel) {
    viewModel.userPreferences.preferencesFlow.collect(ObserveGroups7(viewModel, 7))
}
