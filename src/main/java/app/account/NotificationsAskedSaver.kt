/*
 * Stores the notification-asked preference by running NotificationsAskedEditor on the user's
 * DataStore, which suspends until the edit is written.
 */
package app.account

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import settings.NotificationsAskedEditor
import settings.dataStore

internal class NotificationsAskedSaver(
    private val viewModel: PollViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Writes the session preferences through NotificationsAskedEditor into this user's
        // DataStore.
        viewModel.userPreferences.context.dataStore.edit(
            NotificationsAskedEditor(viewModel.userPreferences, null),
        )
    }
}
