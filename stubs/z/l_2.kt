// Stand-in for the minified name of foundation-layout's Arrangement: a = Start, c = Top, g = spacedBy (dp).
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object l_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top

    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
