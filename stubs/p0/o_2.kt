// Holder for the minified name of androidx.compose.ui.Modifier.Node as SwitchInvokeLambda's library focus
// case reads it: a = the node itself, r_3 = attached, c = kind set, d = aggregate child kind set,
// e = the next (parent-ward) node.
package p0

open class o_2 {
    @JvmField var a: o_2 = this
    @JvmField var r_3: Boolean = false
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    @JvmField var e: o_2? = null
}
