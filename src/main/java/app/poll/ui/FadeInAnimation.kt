/*
 * Runs as a suspend lambda that makes one call on its animatable, with target 1.0f and a spec
 * built from 900, and resumes through a label-driven state machine. invoke builds a fresh copy
 * through create and starts it with a Unit result.
 */
package app.poll.ui

import r.E0_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Animates [animatable] to 1 over 900 ms.
 */
class FadeInAnimation(
    @JvmField val animatable: r.c_2,
    completion: Continuation<Any?>?
) : B6.j_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FadeInAnimation(animatable, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as FadeInAnimation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val target = 1.0f
            val spec: E0_2 = r.d_2.p(900, 0, null, 6)
            // label is set to 1 before the call, so a resume after suspension enters the first
            // branch and only rethrows any failure passed in.
            label = 1
            if (r.c_2.c(animatable, target, spec, null, this, 12) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
