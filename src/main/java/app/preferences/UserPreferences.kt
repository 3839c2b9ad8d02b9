package app.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model.UserSettings
import app.theme.ThemeStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import settings.PreferenceValueFlow
import settings.dataStore

/** The user's local settings, kept in the preferences DataStore of [context]. */
class UserPreferences(context: Context) {
    /** The context whose DataStore holds the settings (read as `context.dataStore`). */
    val context: Context = context

    val selectedGroupKey = stringPreferencesKey("selected_group_id")
    val themeKey = stringPreferencesKey("theme")
    /** Set once the notification permission has been asked for. */
    val notificationsAskedKey = booleanPreferencesKey("notifications_asked")
    val tourCompletedKey = booleanPreferencesKey("tour_completed")

    /** An unset theme is POND, the first option offered. */
    val settingsFlow: Flow<UserSettings> = context.dataStore.data.map { preferences ->
        UserSettings(
            theme = preferences[themeKey]?.let(ThemeStyle::valueOf) ?: ThemeStyle.POND,
            tourCompleted = preferences[tourCompletedKey] ?: false,
        )
    }

    val preferencesFlow: Flow<UserSettings> get() = settingsFlow

    suspend fun saveGroupId(groupId: String) = setSelectedGroup(groupId)

    /** null removes the selection. */
    suspend fun setSelectedGroup(groupId: String?) {
        context.dataStore.edit { preferences ->
            if (groupId == null) preferences.remove(selectedGroupKey) else preferences[selectedGroupKey] = groupId
        }
    }

    suspend fun getSelectedGroupId(): String? = PreferenceValueFlow(context.dataStore.data, this, 1).first()

    suspend fun setTourCompleted() {
        context.dataStore.edit { it[tourCompletedKey] = true }
    }

    /** Drops every setting, as on sign-out and account deletion. */
    suspend fun clear() {
        context.dataStore.edit { it.clear() }
    }
}
