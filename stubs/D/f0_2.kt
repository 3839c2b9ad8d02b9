// Holder for the minified DisposableEffect result that NavigationLambda's merged library lambdas
// return: on dispose it takes the child back out of its parent's list.
package D

import androidx.compose.runtime.DisposableEffectResult

class f0_2(@JvmField val kind: Int, @JvmField val parent: Any?, @JvmField val child: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (parent) {
            is r.J_2 -> parent.a.items.remove(child)
            is r.z0_2 -> if (kind == 7) parent.j.remove(child) else parent.i.remove(child)
        }
    }
}

/** Holder for a minified foundation node whose field a receives a focus or scroll value through k. */
class l_2(@JvmField val a: Target) {
    class Target {
        @JvmField var value: Any? = null
        fun k(v: Any?) { value = v }
    }
}
