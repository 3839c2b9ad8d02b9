// Stand-in for the minified name of foundation-layout's BoxWithConstraintsScope: wraps the real scope;
// b = its constraints, a = its density (q0 = px to dp).
package z

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class t_2(@JvmField val scope: BoxWithConstraintsScope, density: Density) {
    class Px(@JvmField val density: Density) {
        fun q0(px: Int): Float = with(density) { px.toDp().value }
    }

    val b: Constraints get() = scope.constraints
    @JvmField val a = Px(density)
}
