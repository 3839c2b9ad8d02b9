package app.model

import app.theme.ThemeStyle
import app.ui.theme.palette

/** The saved settings the app applies at start. */
data class UserSettings(
    val theme: ThemeStyle,
    val tourCompleted: Boolean,
)

/** What a setting turns on for the window: [isDark] is true while a dark theme is in use. */
class SettingsFlags(val isDark: Boolean)

fun settingsFlags(settings: UserSettings) = SettingsFlags(settings.theme.palette.isDark)
