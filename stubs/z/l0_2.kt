// Stand-in for the minified name of foundation-layout's size modifiers as the Java calls them (c = height,
// l = widthIn(max)); sizes come in dp.
package z

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object l0_2 {
    @JvmStatic fun c(modifier: Modifier, height: Float) = modifier.height(Dp(height))
    @JvmStatic fun l(modifier: Modifier, max: Float) = modifier.widthIn(max = Dp(max))
}
