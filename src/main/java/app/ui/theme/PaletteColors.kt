package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer

/** The app theme's accessors as compiled-form composables call them (packed colours), read from [LocalPalette]. */
object PaletteColors {
    private fun palette(composer: Composer) = composer.consume(LocalPalette) as Palette

    @JvmStatic fun accentColor(composer: Composer): Long = palette(composer).accent.packed
    @JvmStatic fun textColor(composer: Composer): Long = palette(composer).text.packed
    @JvmStatic fun surfaceColor(composer: Composer): Long = palette(composer).surface.packed
    @JvmStatic fun buttonContentColor(composer: Composer): Long = palette(composer).buttonContent.packed
    @JvmStatic fun avatarBackgroundColor(composer: Composer): Long = palette(composer).avatarBackground.packed
    @JvmStatic fun isDark(composer: Composer): Boolean = palette(composer).isDark
}

/** A colour as compiled code passes it: its packed value. */
val Color.packed: Long get() = value.toLong()
