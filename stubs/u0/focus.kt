// Holders for the minified Compose UI focus internals that SwitchInvokeLambda's library cases 16 and up
// (focus invalidation, which nothing in the app constructs) use: x_2 = FocusStateImpl, g_2 = a focus
// event/target node, i = the invalidation pass (a = owner, c = target nodes, d = event nodes,
// e = scheduled), y_2.S0 = the focus-request hand-off.
package u0

import p0.o_2

enum class x_2 { Active, ActiveParent, Captured, Inactive }

open class g_2 : o_2() {
    @JvmField var state: x_2 = x_2.Inactive
    fun O(newState: x_2) { state = newState }
    fun P0(): x_2 = state
    fun Q0() = Unit
}

/** A set of nodes kept in hash-set form: a = slot metadata, b = slot values. */
class NodeSet {
    private val items = LinkedHashSet<Any?>()
    @JvmField var a: LongArray = longArrayOf(-9187201950435737472L, 0L)
    @JvmField var b: Array<Any?> = emptyArray()
    fun c(item: Any?): Boolean = item in items
    fun l(item: Any?) { items.remove(item) }
    fun b() { items.clear() }
}

class Owner {
    @JvmField val c = g_2()
    private var focused: g_2? = null
    fun f(): g_2? = focused
    fun c() { focused = null }
}

class i(@JvmField val a: Owner) {
    @JvmField val c = NodeSet()
    @JvmField val d = NodeSet()
    @JvmField var e: Boolean = false
}

object y_2 {
    @JvmStatic
    fun S0(node: Any?): Any? = node
}
