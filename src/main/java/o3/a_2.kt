package o3

import androidx.compose.ui.graphics.Color
import app.ui.theme.LocalPalette
import app.ui.theme.Palette
import b0.q_2

/** The app theme's accessors in the compiled form decompiled composables call: [d] is the palette's local. */
object a_2 {
    @JvmField
    val d = LocalPalette

    private fun palette(composer: q_2) = composer.j(d) as Palette

    @JvmStatic fun h(composer: q_2): Long = palette(composer).accent.packed
    @JvmStatic fun c(composer: q_2): Long = palette(composer).text.packed
    @JvmStatic fun e(composer: q_2): Long = palette(composer).text.packed
    @JvmStatic fun a(composer: q_2): Long = palette(composer).surface.packed
    @JvmStatic fun b(composer: q_2): Long = palette(composer).accent.packed
    @JvmStatic fun d(composer: q_2): Long = palette(composer).accent.packed
    @JvmStatic fun g(composer: q_2): Long = palette(composer).buttonContent.packed
    @JvmStatic fun f(composer: q_2): Boolean = palette(composer).isDark
}

/** A colour as compiled code passes it: its packed value. */
val Color.packed: Long get() = value.toLong()
