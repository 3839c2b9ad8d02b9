// Stand-in for the minified name of kotlin.coroutines' CoroutineContext.plus: w(a, b) = a + b.
package app.density

import kotlin.coroutines.CoroutineContext

object a_2 {
    @JvmStatic
    fun w(a: CoroutineContext, b: CoroutineContext): CoroutineContext = a + b
}
