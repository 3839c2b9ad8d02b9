// Stand-in for the minified name of foundation-layout's Arrangement, for the decompiled Java (spacedBy(Dp) has a
// mangled JVM name): g = spacedBy (dp).
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object l_2 {
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
