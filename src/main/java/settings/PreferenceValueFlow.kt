package settings

import androidx.datastore.preferences.core.Preferences
import app.preferences.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps each preferences snapshot to one saved value; kind 1 is the selected group id. */
class PreferenceValueFlow(flow: Flow<Preferences>, prefs: UserPreferences, kind: Int) :
    Flow<String?> by flow.map({ preferences ->
        when (kind) {
            1 -> preferences[prefs.selectedGroupKey]
            else -> throw AssertionError(kind)
        }
    })
