// Stand-in for the minified name of the Compose runtime's rememberComposableLambda, for the Kotlin (a
// composable, which non-composable Kotlin can't call): c = a composable lambda holding the decompiled body
// (made afresh on each call, so it always holds the latest captured values).
package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object j_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambdaInstance(key, true, block)
}
