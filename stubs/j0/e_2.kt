// Stand-in for the minified name of androidx.compose.runtime.internal.ComposableLambdaImpl. It holds a
// decompiled composable body (a FunctionN taking the minified composer b0.q_2 and the changed flags) in
// a real composable lambda, wrapping the real Composer on the way in. [content] gives it to real
// composables that take a `@Composable () -> Unit`. A block that is already a real composable lambda is used as is.
package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
class e_2(key: Int, tracked: Boolean, block: Any) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField val real: ComposableLambda =
        if (block is ComposableLambda) block else composableLambdaInstance(key, tracked, wrap(block))

    /** The argument order the decompiled code writes: key, block, tracked. */
    constructor(key: Int, block: Any, tracked: Boolean) : this(key, tracked, block)

    override fun invoke(composer: Any?, changed: Any?): Any? =
        real.invoke(unwrap(composer), changed as Int)

    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(p1, unwrap(composer), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, unwrap(composer), changed as Int)

    companion object {
        private fun unwrap(composer: Any?): Composer = if (composer is b0.q_2) composer.composer else composer as Composer

        private fun wrap(block: Any): Any = when (block) {
            is Function4<*, *, *, *, *> -> { a: Any?, b: Any?, c: Composer, d: Int ->
                (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(a, b, b0.q_2(c), d)
            }
            is Function3<*, *, *, *> -> { a: Any?, c: Composer, d: Int ->
                (block as Function3<Any?, Any?, Any?, Any?>).invoke(a, b0.q_2(c), d)
            }
            else -> { c: Composer, d: Int -> (block as Function2<Any?, Any?, Any?>).invoke(b0.q_2(c), d) }
        }
    }
}
