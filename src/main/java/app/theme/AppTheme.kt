/*
 * Applies the saved theme to everything under it. The palette goes into LocalPalette, and a
 * Material colour scheme built from the same palette goes into MaterialTheme, so both ways of
 * reading colours agree.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.model.UserSettings
import app.ui.theme.LocalPalette
import app.ui.theme.palette

/** Applies the saved theme: its palette, and a Material colour scheme made from it. */
@Composable
fun AppTheme(settings: UserSettings, content: @Composable () -> Unit) {
    val palette = settings.theme.palette
    val colorScheme = with(palette) {
        // Both branches fill the same slots from the palette. isDark only decides which Material
        // defaults fill the rest, such as tertiary, outline and error.
        if (isDark) {
            darkColorScheme(
                primary = accent, onPrimary = buttonContent, secondary = accent, background = background,
                onBackground = text, surface = surface, onSurface = text,
            )
        } else {
            lightColorScheme(
                primary = accent, onPrimary = buttonContent, secondary = accent, background = background,
                onBackground = text, surface = surface, onSurface = text,
            )
        }
    }
    CompositionLocalProvider(LocalPalette provides palette) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
