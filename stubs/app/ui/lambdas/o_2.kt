// Holder for the minified colour-swatch composable that DispatchLambda's library kind 0 (which nothing in
// the app constructs) calls: b(item, color, composer, changed).
package app.ui.lambdas

object o_2 {
    @JvmStatic fun b(item: Any?, color: Long, composer: b0.q_2, changed: Int) = Unit
}
