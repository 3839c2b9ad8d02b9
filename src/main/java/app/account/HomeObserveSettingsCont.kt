package app.account

import app.collectors.SettingsCollector

/**
 * Suspends until the preferences flow completes; each emission goes to SettingsCollector.
 */
suspend fun observeSettings(viewModel: PollViewModel) {
    viewModel.userPreferences.preferencesFlow.collect(SettingsCollector(viewModel, 7))
}
