// Holders for the minified Compose UI layout-node internals that SwitchInvokeLambda's library focus case
// (which nothing in the app constructs) walks: G_2 = LayoutNode (J = its node chain, v() = parent),
// B0_2 = the chain's tail node, k_2.v(node) = the layout node a modifier node is attached to.
package P0

import p0.o_2

open class B0_2 : o_2()

class G_2(@JvmField val parent: G_2?) {
    class Chain {
        @JvmField var g: Any? = o_2()
        @JvmField var f: Any? = B0_2()
    }

    @JvmField val J = Chain()
    fun v(): G_2? = parent
}

object k_2 {
    @JvmStatic
    fun v(node: o_2): G_2? = null
}
