// Stand-in for the minified name of foundation's shape facade: a = CircleShape (also as a() for a pill
// shape), b = RoundedCornerShape(dp).
package H

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(): RoundedCornerShape = CircleShape
    @JvmStatic fun b(radius: Float) = RoundedCornerShape(Dp(radius))
}
