/*
 * Stores the chosen theme style by running a ThemeSettingEditor, built from the preferences and
 * the entry, as the DataStore edit transform; it suspends until the edit is committed.
 */
package app.account

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import settings.ThemeSettingEditor
import settings.dataStore
import app.theme.ThemeStyle

internal class ThemeSaver(
    private val viewModel: PollViewModel,
    private val entry: ThemeStyle,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userPreferences.context.dataStore.edit(
            ThemeSettingEditor(viewModel.userPreferences, entry, null),
        )
    }
}
