// Stand-in for the minified name of foundation-layout's size modifiers (b = fillMaxWidth, c = fillMaxSize(),
// d = heightIn, g = size, k = width on an empty Modifier, l = widthIn(max)); sizes come in dp.
package z

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object l0_2 {
    @JvmField val c = Modifier.fillMaxSize()

    @JvmStatic fun b(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun c(modifier: Modifier, height: Float) = modifier.height(Dp(height))
    @JvmStatic fun d(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(Dp(min), Dp(max))
    @JvmStatic fun g(modifier: Modifier, size: Float) = modifier.size(Dp(size))
    @JvmStatic fun k(width: Float) = Modifier.width(Dp(width))
    @JvmStatic fun l(modifier: Modifier, max: Float) = modifier.widthIn(max = Dp(max))
}
