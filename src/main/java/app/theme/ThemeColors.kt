/*
 * Gives screens getters for the current theme colours. Each reads the composition when called, so
 * it sees the app's palette only inside composables under AppTheme.
 */
package app.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.ui.theme.LocalPalette

/** The theme's colours under the names screens read them by (the compiled-form ones are in [app.ui.theme.PaletteColors]). */
object ThemeColors {
    /**
     * Darkness comes from the app palette, so it follows the user's chosen theme rather than the
     * system setting.
     */
    @Composable fun isDarkTheme() = LocalPalette.current.isDark
    @Composable fun contentColor() = LocalContentColor.current
    @Composable fun primary() = MaterialTheme.colorScheme.primary
    @Composable fun secondary() = MaterialTheme.colorScheme.secondary
    /**
     * AppTheme sets neither tertiary, surfaceVariant, onSurfaceVariant, outline nor error, so
     * these return the Material light or dark defaults.
     */
    @Composable fun tertiary() = MaterialTheme.colorScheme.tertiary
    @Composable fun surface() = MaterialTheme.colorScheme.surface
    @Composable fun surfaceVariant() = MaterialTheme.colorScheme.surfaceVariant
    @Composable fun onSurface() = MaterialTheme.colorScheme.onSurface
    @Composable fun onSurfaceVariant() = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun onPrimary() = MaterialTheme.colorScheme.onPrimary
    @Composable fun outline() = MaterialTheme.colorScheme.outline
    @Composable fun error() = MaterialTheme.colorScheme.error
}
