// Stand-in for the minified holder of animation-core's SeekableTransitionState statics: a = the
// change callback and b = the lazily made snapshot observer that re-reads durations.
package r

object D0_2 {
    @JvmField val a: Function1<Any?, Any?> = { state -> (state as h0_2).l.invoke(); Unit }
    @JvmField val b: Lazy<n0.s_2> = lazy { n0.s_2 { action -> (action as Function0<*>).invoke(); Unit } }
}
