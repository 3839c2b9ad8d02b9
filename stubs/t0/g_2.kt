// Stand-in for the minified name of compose-ui's draw modifiers: a = alpha, h = scale, b = clip(shape), d = drawBehind(block).
package t0

import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import p0.p_2

object g_2 {
    @JvmStatic fun a(modifier: p_2, alpha: Float) = p_2(modifier.modifier.alpha(alpha))

    @JvmStatic fun h(modifier: p_2, scale: Float) = p_2(modifier.modifier.scale(scale))

    @JvmStatic fun b(modifier: p_2, shape: Shape) = p_2(modifier.modifier.clip(shape))

    @JvmStatic fun d(modifier: p_2, block: Function1<Any?, Any?>) = p_2(modifier.modifier.drawBehind { block.invoke(this) })
}
