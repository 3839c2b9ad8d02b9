// Stand-in for the minified name of foundation's shape facade, for the decompiled Java (RoundedCornerShape(Dp)
// has a mangled JVM name): b = RoundedCornerShape(dp).
package H

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmStatic fun b(radius: Float) = RoundedCornerShape(Dp(radius))
}
