// Holders for foundation-layout internals (minified) used by NavigationLambda's kinds 16 and 17:
// Z_2 = an outline node (w = animate, s/t = sizes), w0_2 = window insets bound to a view (a).
package z

import android.view.View

class Z_2(@JvmField val w: Boolean, @JvmField val s: Float, @JvmField val t: Float)

class w0_2 {
    @JvmField var view: View? = null
    fun a(view: View) { this.view = view }
}
