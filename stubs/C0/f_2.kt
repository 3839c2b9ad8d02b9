// Stand-in for the minified name of androidx.compose.ui.graphics.vector.ImageVector.Builder: the compiled
// constructor (name, sizes in dp, viewport, tint, blend mode, autoMirror, default mask), a = addPath with
// a fill, b = build.
package C0

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

@Suppress("UNUSED_PARAMETER")
class f_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int,
) {
    private val builder = ImageVector.Builder(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun a(builder: f_2, pathData: List<PathNode>, fill: w0.O_2) {
            builder.builder.addPath(pathData, fill = SolidColor(Color(fill.color.toULong())))
        }
    }
}

/** Holder for the minified PathFillType statics: a = the default (non-zero) fill type. */
object J_2 {
    val a = androidx.compose.ui.graphics.PathFillType.NonZero
}
