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
import p0.p_2

object l0_2 {
    @JvmField val c = D_2(Modifier.fillMaxSize())

    @JvmStatic fun b(modifier: p_2, fraction: Float) = p_2(modifier.modifier.fillMaxWidth(fraction))
    @JvmStatic fun c(modifier: p_2, height: Float) = p_2(modifier.modifier.height(Dp(height)))
    @JvmStatic fun d(modifier: p_2, min: Float, max: Float) = p_2(modifier.modifier.heightIn(Dp(min), Dp(max)))
    @JvmStatic fun g(modifier: p_2, size: Float) = p_2(modifier.modifier.size(Dp(size)))
    @JvmStatic fun k(width: Float) = p_2(Modifier.width(Dp(width)))
    @JvmStatic fun l(modifier: p_2, max: Float) = p_2(modifier.modifier.widthIn(max = Dp(max)))
}
