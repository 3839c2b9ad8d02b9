package app.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import b0.q_2
import app.ui.theme.LocalPalette
import app.ui.theme.PaletteColors

/** The theme's colours under the names screens read them by; the compiled-form ones hand on to [PaletteColors]. */
object ThemeColors {
    @JvmStatic fun accentColor(composer: q_2): Long = PaletteColors.accentColor(composer)
    @JvmStatic fun textColor(composer: q_2): Long = PaletteColors.textColor(composer)
    @JvmStatic fun current(composer: q_2): Long = PaletteColors.contentColor(composer)

    @Composable fun isDarkTheme() = LocalPalette.current.isDark
    @Composable fun contentColor() = LocalContentColor.current
    @Composable fun primary() = MaterialTheme.colorScheme.primary
    @Composable fun secondary() = MaterialTheme.colorScheme.secondary
    @Composable fun tertiary() = MaterialTheme.colorScheme.tertiary
    @Composable fun surface() = MaterialTheme.colorScheme.surface
    @Composable fun surfaceVariant() = MaterialTheme.colorScheme.surfaceVariant
    @Composable fun onSurface() = MaterialTheme.colorScheme.onSurface
    @Composable fun onSurfaceVariant() = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun outline() = MaterialTheme.colorScheme.outline
    @Composable fun error() = MaterialTheme.colorScheme.error
}
