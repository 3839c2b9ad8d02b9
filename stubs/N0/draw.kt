// Holders for ui draw-scope internals (minified) used by NavigationLambda's kind 16: f0_2 = a
// content draw scope (P = dp to px, g/m = draw an outline), g0_2 = an outline.
package N0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class f0_2(@JvmField val scope: ContentDrawScope) {
    fun P(dp: Float): Float = with(scope) { androidx.compose.ui.unit.Dp(dp).toPx() }

    fun g(outline: g0_2, width: Float, height: Float, alpha: Float) = Unit

    companion object {
        @JvmStatic
        fun m(scope: f0_2, outline: g0_2, width: Float, height: Float) = Unit
    }
}

class g0_2
