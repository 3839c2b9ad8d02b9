// Stand-in for the minified name of androidx.compose.runtime.internal.ComposableLambdaImpl. It holds a
// decompiled composable body (a FunctionN taking the Composer and the changed flags) in a real composable
// lambda, and lets callers that hold them as Any? invoke it. A block that is already a real composable
// lambda is used as is.
package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
class e_2(key: Int, tracked: Boolean, block: Any) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField val real: ComposableLambda =
        if (block is ComposableLambda) block else composableLambdaInstance(key, tracked, block)

    /** The argument order the decompiled code writes: key, block, tracked. */
    constructor(key: Int, block: Any, tracked: Boolean) : this(key, tracked, block)

    override fun invoke(composer: Any?, changed: Any?): Any? =
        real.invoke(composer as Composer, changed as Int)

    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(p1, composer as Composer, changed as Int)

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, composer as Composer, changed as Int)
}
