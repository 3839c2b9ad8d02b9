// Stand-in for the minified name of androidx.compose.animation's AnimatedContent as compiled code calls it:
// a(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed)
// hands on to the real AnimatedContent with its default transition and alignment.
package q

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object i {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(targetState: Any?, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, label: String, contentKey: Any?, content: Any, composer: Composer, changed: Int) {
        val lambda = (if (content is ComposableLambda) content else content) as ComposableLambda
        val body: @Composable AnimatedContentScope.(Any?) -> Unit = { target -> lambda.invoke(this, target, currentComposer, 0) }
        val animated: @Composable () -> Unit = { AnimatedContent(targetState, label = label, content = body) }
        (animated as (Composer, Int) -> Unit)(composer, 0)
    }
}
