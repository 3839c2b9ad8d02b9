// Holder for the minified colour-swatch composable that DispatchLambda's library kind 0 (which nothing in
// the app constructs) calls: b(item, color, composer, changed).
package app.ui.lambdas

import androidx.compose.runtime.Composer

object o_2 {
    @JvmStatic fun b(item: Any?, color: Long, composer: Composer, changed: Int) = Unit
}
