// Stand-in for the minified name of androidx.compose.ui.graphics.Color's statics on packed colours:
// b = copy(alpha = …), c = equals.
package w0

import androidx.compose.ui.graphics.Color

object r_2 {
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun c(first: Long, second: Long): Boolean = first == second
}
