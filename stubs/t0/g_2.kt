// Stand-in for the minified name of compose-ui's draw modifiers: a = alpha, h = scale, b = clip(shape), d = drawBehind(block).
package t0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

object g_2 {
    @JvmStatic fun a(modifier: Modifier, alpha: Float) = modifier.alpha(alpha)

    @JvmStatic fun h(modifier: Modifier, scale: Float) = modifier.scale(scale)

    @JvmStatic fun b(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    @JvmStatic fun d(modifier: Modifier, block: Function1<Any?, Any?>) = modifier.drawBehind { block.invoke(this) }
}
