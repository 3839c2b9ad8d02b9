// Stand-in for the minified name of foundation's LazyListInterval: the key and content-type lambdas of an
// items(...) call (index to value) and its item content (LazyItemScope, index).
package B

import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
class g_2(keys: Any?, contentTypes: Any?, @JvmField val item: ComposableLambda) {
    @JvmField val keys = keys as ((Int) -> Any)?
    @JvmField val contentTypes = contentTypes as (Int) -> Any?
}
