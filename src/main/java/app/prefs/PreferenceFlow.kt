package app.prefs

import androidx.datastore.preferences.core.Preferences
import app.preferences.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps each preferences snapshot to a flag; kind 0 is whether notifications were asked for. */
class PreferenceFlow(flow: Flow<Preferences>, prefs: UserPreferences, kind: Int) :
    Flow<Boolean> by flow.map({ preferences ->
        when (kind) {
            0 -> preferences[prefs.notificationsAskedKey] ?: false
            else -> throw AssertionError(kind)
        }
    })
