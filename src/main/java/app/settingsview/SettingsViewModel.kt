package app.settingsview

import androidx.lifecycle.ViewModel
import app.preferences.UserPreferences

/**
 * The settings view model the container builds over the user's preferences; no screen in this
 * version reads it.
 */
class SettingsViewModel(private val userPreferences: UserPreferences) : ViewModel()
