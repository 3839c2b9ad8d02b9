// Stand-in for the minified name of androidx.compose.ui.graphics' statics: l = compositeOver on packed colours.
package w0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object x_2 {
    @JvmStatic fun l(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
