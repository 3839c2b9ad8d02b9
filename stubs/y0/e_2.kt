// Stand-in for the minified DrawScope.drawPath with a solid brush (y0.e_2.v).
package y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object e_2 {
    @JvmStatic
    fun v(drawScope: P0.I_2, path: w0.g_2, brush: w0.O_2, alpha: Float, style: Any?, mask: Int) =
        drawScope.scope.drawPath(path.path, SolidColor(Color(brush.color.toULong())))
}
