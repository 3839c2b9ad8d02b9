// Holder for the minified DisposableEffect result that NavigationLambda's kind 4 returns.
package o2

import androidx.compose.runtime.DisposableEffectResult

class v_2(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}
