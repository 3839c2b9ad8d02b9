package settings

import androidx.datastore.preferences.core.MutablePreferences
import app.preferences.UserPreferences
import kotlin.coroutines.Continuation

/** Edit step that records that the notification permission was asked for. */
class NotificationsAskedEditor(
    private val prefs: UserPreferences,
    completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[prefs.notificationsAskedKey] = true
    }
}
