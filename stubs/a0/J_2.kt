// Stand-in for the minified name of material3's SwitchTokens: the colour-scheme roles (read with Y.z_2.c)
// and opacities the Switch's default colours are made of.
package a0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** A colour role of the colour scheme, the key of a token. */
class ColorToken(private val read: (ColorScheme) -> Color) {
    fun packed(scheme: ColorScheme): Long = read(scheme).value.toLong()
}

object J_2 {
    @JvmField val p = ColorToken { it.onPrimaryContainer }
    @JvmField val w = ColorToken { it.surfaceContainerHighest }
    @JvmField val a = ColorToken { it.surface }
    @JvmField val b = 1.0f
    @JvmField val e = ColorToken { it.onSurface }
    @JvmField val f = 0.12f
    @JvmField val c = ColorToken { it.onSurface }
    @JvmField val d = 0.38f
    @JvmField val g = ColorToken { it.onSurface }
    @JvmField val h = 0.38f
    @JvmField val k = ColorToken { it.surfaceContainerHighest }
    @JvmField val l = ColorToken { it.onSurface }
    @JvmField val i = ColorToken { it.surfaceContainerHighest }
    @JvmField val j = 0.38f
}
