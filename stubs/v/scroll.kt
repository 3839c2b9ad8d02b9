// Holders for foundation scroll/drag internals (minified) that NavigationLambda's merged library
// lambdas (kinds 12-15, which nothing in the app constructs) refer to: u_2 = a drag delta (a = packed
// offset, b = reversed), S_2 = a scrollable node (R = reversed, N = orientation), t0_2 = Orientation,
// N_2.a = the default fling spec, Z0_2 = a draggable state holder (d = orientation), W0_2 = a scroll
// target taking (kind, offset), C1_2 = a scroller with pending delta e, f_2 = a focus value.
package v

class u_2(@JvmField val a: Long, @JvmField val b: Boolean)

class S_2(@JvmField val R: Boolean, @JvmField val N: t0_2)

enum class t0_2 { Vertical, Horizontal }

object N_2 {
    @JvmField val a: Any? = null
}

class Z0_2(@JvmField val d: t0_2)

class W0_2 {
    @JvmField var last = 0L
    fun a(kind: Int, offset: Long) { last = offset }
}

class C1_2 {
    @JvmField var e = 0f
}

class f_2
