package app.ui.theme

import androidx.compose.ui.graphics.Color
import b0.q_2

/** The app theme's accessors as compiled-form composables call them (packed colours), read from [LocalPalette]. */
object PaletteColors {
    private fun palette(composer: q_2) = composer.j(LocalPalette) as Palette

    @JvmStatic fun accentColor(composer: q_2): Long = palette(composer).accent.packed
    @JvmStatic fun textColor(composer: q_2): Long = palette(composer).text.packed
    @JvmStatic fun surfaceColor(composer: q_2): Long = palette(composer).surface.packed
    @JvmStatic fun buttonContentColor(composer: q_2): Long = palette(composer).buttonContent.packed
    @JvmStatic fun avatarBackgroundColor(composer: q_2): Long = palette(composer).avatarBackground.packed
    @JvmStatic fun isDark(composer: q_2): Boolean = palette(composer).isDark
}

/** A colour as compiled code passes it: its packed value. */
val Color.packed: Long get() = value.toLong()
