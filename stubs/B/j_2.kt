// Stand-in for the minified name of foundation's LazyListScope as the decompiled list content receives it:
// wraps the real scope; q = item(key, content) with its default mask, b.a = add an interval of count items.
package B

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

class j_2(@JvmField val scope: LazyListScope) {
    @JvmField val b = Intervals(scope)

    class Intervals(private val scope: LazyListScope) {
        fun a(count: Int, interval: g_2) {
            scope.items(count, interval.keys, interval.contentTypes) { index ->
                interval.item.invoke(this, index, currentComposer, 0)
            }
        }
    }

    companion object {
        /** [default] bit 2 leaves out the content type. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun q(scope: j_2, key: Any?, content: ComposableLambda, default: Int) {
            scope.scope.item(key) { content.invoke(this, currentComposer, 0) }
        }
    }
}
