package app.theme

import androidx.compose.runtime.Composable
import app.ui.theme.LocalPalette
import app.ui.theme.PondPalette

/** The plain style (Pond) draws the egg without its glow. */
@Composable fun isPlainStyle() = LocalPalette.current === PondPalette
@Composable fun highlightColor() = LocalPalette.current.buttonContainer
@Composable fun placeholderColor() = LocalPalette.current.avatarBackground
@Composable fun placeholderIconColor() = LocalPalette.current.avatarContent
