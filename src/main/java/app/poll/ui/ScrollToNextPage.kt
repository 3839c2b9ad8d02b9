/*
 * Runs as a suspend lambda that makes one call on the pager state with the page after the current
 * one, resuming through a label-driven state machine. invoke builds a fresh copy through create
 * and starts it with a Unit result.
 */
package app.poll.ui

import androidx.compose.foundation.pager.PagerState
import E.K_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Moves to the next page on the tour.
 */
class ScrollToNextPage(
    @JvmField val pagerState: PagerState,
    completion: Continuation<Any?>?
) : B6.j_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollToNextPage(pagerState, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as ScrollToNextPage).invokeSuspend(Result.success(Unit))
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
            val nextPage = pagerState.currentPage + 1 // Move to the next page.
            // label becomes 1 before the call, so a resume skips the target calculation;
            // currentPage is read only once, so starting on page 2 the target stays 3 even if the
            // page changes while suspended.
            label = 1
            if (K_2.g(pagerState, nextPage, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
