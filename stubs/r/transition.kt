// Holders for animation-core Transition internals (minified names) that NavigationLambda's merged
// library lambdas (kinds 3-7, which nothing in the app constructs) refer to: J_2 = a transition with
// its child list a and its running flag b, z0_2 = a transition with child transitions j and
// animations i (and, for DispatchLambda's library kind 3, its state a, target d and f), F_2/t0_2/w0_2 =
// the children, y0_2 = the launched animation block.
package r

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** A state holder read through getValue(), as the decompiled code reads it. */
class Value(@JvmField var current: Any?) {
    fun getValue(): Any? = current
}

class J_2 {
    class Children {
        @JvmField val items = ArrayList<Any?>()
        fun b(child: Any?) = items.add(child)
    }

    class Running {
        @JvmField val state = mutableStateOf(false)
        fun setValue(value: Boolean) { state.value = value }
    }

    @JvmField val a = Children()
    @JvmField val b = Running()
}

class F_2

class t0_2

class w0_2

class z0_2 {
    /** The transition state: k = the current state. */
    class TransitionState {
        @JvmField var current: Any? = null
        fun k(): Any? = current
    }

    @JvmField val a = TransitionState()
    /** The target state. */
    @JvmField val d = Value(null)
    fun f() = Unit
    @JvmField val j = ArrayList<z0_2>()
    @JvmField val i = ArrayList<w0_2>()
}

class y0_2(@JvmField val transition: z0_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
