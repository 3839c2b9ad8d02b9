/*
 * Reads the first Boolean emitted by a PreferenceFlow over the preferences data store and, only
 * when it is false, sets askNotifications in the state.
 */
package app.account

import app.prefs.PreferenceFlow
import settings.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun checkNotificationsAsked(viewModel: PollViewModel) {
    val prefs = viewModel.userPreferences
    val sessionFlow = prefs.context.dataStore.data
    val readyFlow = PreferenceFlow(sessionFlow, prefs, 0)
    if (!readyFlow.first()) {
        viewModel.mutableState.update { current -> current.copy(askNotifications = true) }
    }
}
