// Stand-in for the minified name of androidx.compose.ui.graphics.Color's statics on packed colours:
// b = copy(alpha = …); the field b = Color.Black, f = Color.Transparent.
package w0

import androidx.compose.ui.graphics.Color

object r_2 {
    /** The packed value a boxed colour holds (read by DispatchLambda's library kind 0, which nothing constructs). */
    @JvmField val a: Long = Color.Unspecified.value.toLong()

    /** Color.Black, the fill of the material icons. */
    @JvmField val b: Long = Color.Black.value.toLong()

    /** Color.Transparent, the switch's border colours. */
    @JvmField val f: Long = Color.Transparent.value.toLong()

    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
