// Stand-in for the minified name of material3's ColorScheme, as the decompiled code reads it: p = surface,
// w = error, both packed.
package Y

import androidx.compose.material3.ColorScheme

class y_2(colors: ColorScheme) {
    @JvmField val p: Long = colors.surface.value.toLong()
    @JvmField val w: Long = colors.error.value.toLong()
}
