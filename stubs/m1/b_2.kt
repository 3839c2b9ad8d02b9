// Stand-in for the minified name of ui-unit's Constraints helpers: c = hasBoundedHeight, g = maxHeight.
package m1

import androidx.compose.ui.unit.Constraints

object b_2 {
    fun c(constraints: Constraints): Boolean = constraints.hasBoundedHeight

    fun g(constraints: Constraints): Int = constraints.maxHeight
}
