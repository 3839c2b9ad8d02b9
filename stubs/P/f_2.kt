// Holder for a minified Compose UI class that SwitchInvokeLambda's library case 0 (which nothing in the
// app constructs) calls: f_2.s0() runs its bound action.
package P

open class f_2(@JvmField val action: () -> Any?) {
    fun s0(): Any? = action()
}
