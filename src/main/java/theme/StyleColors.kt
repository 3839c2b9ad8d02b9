package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.LocalPalette
import app.ui.theme.NeonPalette

/** The colours the shared components draw with, each read from the palette in use. */
@Composable fun accentColor() = LocalPalette.current.accent
@Composable fun textColor() = LocalPalette.current.text
@Composable fun mutedTextColor() = LocalPalette.current.text.copy(alpha = 0.6f)
@Composable fun surfaceColor() = LocalPalette.current.surface
@Composable fun backgroundColor() = LocalPalette.current.background

/** The bold style (Neon) draws flat surfaces with thick outlines. */
@Composable fun isBoldStyle() = LocalPalette.current === NeonPalette

/** The colours of a summary card: its background, its two texts and three palette dots. */
class SummaryPalette(
    val background: Color,
    val titleColor: Color,
    val subtitleColor: Color,
    val dotA: Color,
    val dotB: Color,
    val dotC: Color,
)
