// Stand-in for the minified name of kotlin.ranges' coerce helpers: g = coerceAtMost.
package X5

object A_2 {
    @JvmStatic fun g(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}
