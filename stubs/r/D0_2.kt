// Stand-in for the minified holder of animation-core's SeekableTransitionState statics: a = the
// change callback and b = the lazily made snapshot observer that re-reads durations. c = a child
// animation of a transition (DispatchLambda's library kind 3), holding its value in n.
package r

import androidx.compose.runtime.Composer

object D0_2 {
    class Animation(@JvmField val n: Value)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(transition: z0_2, initial: Any?, target: Any?, spec: Any?, converter: Any?, composer: Composer, changed: Int) =
        Animation(Value(target))

    @JvmField val a: Function1<Any?, Any?> = { state -> (state as h0_2).l.invoke(); Unit }
    @JvmField val b: Lazy<n0.s_2> = lazy { n0.s_2 { action -> (action as Function0<*>).invoke(); Unit } }
}
