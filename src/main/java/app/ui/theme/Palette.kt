/*
 * Three fixed palettes (Pond light, Midnight and Neon dark), the mapping from each ThemeStyle to
 * its palette, and a composition local that holds the palette in use. Readers either take Color
 * fields directly or take the packed getters, which give each colour's bits as a Long.
 */
package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.ThemeStyle

/** The colours of one theme style. */
class Palette(
    val isDark: Boolean,
    val accent: Color,
    val background: Color,
    val surface: Color,
    val text: Color,
    val avatarBackground: Color,
    val avatarContent: Color,
    val buttonContainer: Color,
    val buttonContent: Color,
) {
    // Colours as compiled code passes them: their packed values.
    val backgroundPacked: Long get() = background.value.toLong()
    /**
     * Each packed getter reinterprets the bits of Color.value as a Long, the same value
     * Color.packed in PaletteColors gives.
     */
    val accentPacked: Long get() = accent.value.toLong()
    val avatarBackgroundPacked: Long get() = avatarBackground.value.toLong()
    val avatarContentPacked: Long get() = avatarContent.value.toLong()
    val buttonContainerPacked: Long get() = buttonContainer.value.toLong()
    val buttonContentPacked: Long get() = buttonContent.value.toLong()
}

/**
 * The light palette, and the default of LocalPalette when nothing is provided.
 */
val PondPalette = Palette(
    isDark = false,
    accent = Color(0xFF2E8B6E),
    background = Color(0xFFF3F7F4),
    surface = Color(0xFFFFFFFF),
    text = Color(0xFF1B2B24),
    avatarBackground = Color(0xFFD6EDE4),
    avatarContent = Color(0xFF1B5E4A),
    buttonContainer = Color(0xFF2E8B6E),
    buttonContent = Color(0xFFFFFFFF),
)

/**
 * A dark palette; isDark true is what PaletteColors.isDark reports for it.
 */
val MidnightPalette = Palette(
    isDark = true,
    accent = Color(0xFF7C9CFF),
    background = Color(0xFF0F1424),
    surface = Color(0xFF1A2138),
    text = Color(0xFFE6E9F2),
    avatarBackground = Color(0xFF2A3458),
    avatarContent = Color(0xFFC9D4FF),
    buttonContainer = Color(0xFF7C9CFF),
    buttonContent = Color(0xFF0F1424),
)

/**
 * A dark palette; isBoldStyle checks for this exact instance by identity, so a copy of it would
 * not count as bold.
 */
val NeonPalette = Palette(
    isDark = true,
    accent = Color(0xFFFF3DCB),
    background = Color(0xFF0B0B10),
    surface = Color(0xFF17171F),
    text = Color(0xFFF2F2F7),
    avatarBackground = Color(0xFF2B1030),
    avatarContent = Color(0xFFFF9AE8),
    buttonContainer = Color(0xFFFF3DCB),
    buttonContent = Color(0xFF000000),
)

/**
 * The when has no else branch, so a new ThemeStyle value will not compile until it is given a
 * palette here.
 */
val ThemeStyle.palette: Palette
    get() = when (this) {
        ThemeStyle.POND -> PondPalette
        ThemeStyle.MIDNIGHT -> MidnightPalette
        ThemeStyle.NEON -> NeonPalette
    }

/** The palette of the theme in use, provided by AppTheme. */
val LocalPalette = staticCompositionLocalOf { PondPalette }
