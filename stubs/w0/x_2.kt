// Stand-in for the minified name of androidx.compose.ui.graphics' statics: x = graphicsLayer, l = compositeOver on
// packed colours.
package w0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object x_2 {
    /** graphicsLayer with its default mask; the callers set scaleX, scaleY and alpha only. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun x(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, default: Int) =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha)

    @JvmStatic fun l(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
