/*
 * A DataStore edit step that writes the chosen theme's enum name under the theme key.
 */
package settings

import androidx.datastore.preferences.core.MutablePreferences
import app.preferences.UserPreferences
import kotlin.coroutines.Continuation
import app.theme.ThemeStyle

/** Edit step that stores the chosen theme by name. */
class ThemeSettingEditor(
    private val prefs: UserPreferences,
    private val setting: ThemeStyle,
    completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Only the name is stored, so renaming a ThemeStyle constant leaves earlier saved values
        // unmatched.
        preferences[prefs.themeKey] = setting.name
    }
}
