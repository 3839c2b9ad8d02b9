package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.ui.theme.LocalPalette
import app.ui.theme.PondPalette

/** The Material colour scheme of the theme in use, read as `LocalColorScheme.current`. */
object LocalColorScheme {
    val current @Composable get() = MaterialTheme.colorScheme
}

/** The plain style (Pond) draws the egg without its glow. */
@Composable fun isPlainStyle() = LocalPalette.current === PondPalette
@Composable fun highlightColor() = LocalPalette.current.buttonContainer
@Composable fun placeholderColor() = LocalPalette.current.avatarBackground
@Composable fun placeholderIconColor() = LocalPalette.current.avatarContent
