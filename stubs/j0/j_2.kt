// Stand-in for the minified name of the Compose runtime's rememberComposableLambda: c = a composable lambda
// holding the decompiled body (made afresh on each call, so it always holds the latest captured values).
package j0

import androidx.compose.runtime.Composer

object j_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): e_2 = e_2(key, true, block)
}
