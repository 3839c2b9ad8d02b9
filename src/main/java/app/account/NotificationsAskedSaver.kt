package app.account

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import settings.SessionPreferencesEditor
import settings.dataStore

internal class NotificationsAskedSaver(
    private val viewModel: PollViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Writes the session preferences through SessionPreferencesEditor into this user's
        // DataStore.
        viewModel.userPreferences.id.dataStore.edit(
            SessionPreferencesEditor(viewModel.userPreferences, null),
        )
    }
}
