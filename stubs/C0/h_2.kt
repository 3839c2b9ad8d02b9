// Stand-in for the minified name of androidx.compose.ui.graphics.vector.PathBuilder: j = moveTo, h = lineTo,
// i = lineToRelative, f = horizontalLineTo, m = verticalLineTo, d = curveTo, e = curveToRelative,
// k = reflectiveCurveTo, l = reflectiveCurveToRelative, c = close; a = the nodes.
package C0

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class h_2(flags: Int) {
    private val path = PathBuilder()
    val a: List<PathNode> get() = path.nodes

    fun j(x: Float, y: Float) { path.moveTo(x, y) }
    fun h(x: Float, y: Float) { path.lineTo(x, y) }
    fun i(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun f(x: Float) { path.horizontalLineTo(x) }
    fun m(y: Float) { path.verticalLineTo(y) }
    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun k(x1: Float, y1: Float, x2: Float, y2: Float) { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun c() { path.close() }
}
