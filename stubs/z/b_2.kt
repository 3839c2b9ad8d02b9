// Stand-in for the minified name of foundation-layout's padding and Spacer facade: q = padding(horizontal,
// vertical), t = padding(start, top, end, bottom) with its default mask, r = padding(horizontal, vertical) with
// its default mask, d = Spacer (compiled form); sizes in dp. y = the window-insets padding
// chosen by a r.G0_2, a = BoxWithConstraints (compiled form).
package z

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

object b_2 {
    @JvmStatic fun q(modifier: Modifier, horizontal: Float, vertical: Float) =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    @JvmStatic fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int) = 
        modifier.padding(
            start = if (default and 1 != 0) Dp(0f) else Dp(start),
            top = if (default and 2 != 0) Dp(0f) else Dp(top),
            end = if (default and 4 != 0) Dp(0f) else Dp(end),
            bottom = if (default and 8 != 0) Dp(0f) else Dp(bottom),
        )
    

    @JvmStatic fun r(modifier: Modifier, horizontal: Float, vertical: Float, default: Int) = 
        modifier.padding(
            horizontal = if (default and 1 != 0) Dp(0f) else Dp(horizontal),
            vertical = if (default and 2 != 0) Dp(0f) else Dp(vertical),
        )
    

    @JvmStatic fun y(modifier: Modifier, insets: r.G0_2) = insets.padding(modifier)

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, alignment: Alignment?, propagateMinConstraints: Boolean, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            BoxWithConstraints(modifier, alignment ?: Alignment.TopStart, propagateMinConstraints) {
                val scope = t_2(this, LocalDensity.current)
                // A Kotlin cast reads a ComposableLambda (also a Function2) as arity 2, so it is called as itself.
                if (content is ComposableLambda) content.invoke(scope, currentComposer, 0) else (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
