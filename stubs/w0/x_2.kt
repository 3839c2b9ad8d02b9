// Stand-in for the minified name of androidx.compose.ui.graphics' shape constants: b = RectangleShape.
package w0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object x_2 {
    @JvmField val b: Shape = RectangleShape
}
