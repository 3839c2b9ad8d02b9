// Holder for a minified class that SwitchInvokeLambda's library cases 5 and 6 (which nothing in the app
// constructs) call: z_2.e() runs its bound action.
package c

open class z_2(@JvmField val action: () -> Unit) {
    fun e() = action()
}
