// Holders for foundation scroll-state internals (minified) used by NavigationLambda's kind 13:
// r_2.a = the scroll state (n = its dispatch target, e(amount) = the amount it consumes), q_2.a = a
// dispatch of that amount.
package Z

class r_2(@JvmField val a: State) {
    class State {
        @JvmField var n: Any? = null
        @JvmField var consumed = 0f
        fun e(amount: Float): Float { consumed += amount; return amount }
    }
}

object q_2 {
    @JvmStatic
    fun a(target: Any?, amount: Float) = Unit
}
