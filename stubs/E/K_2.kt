// Stand-in for the minified name of the pager's scroll helpers: g = PagerState.animateScrollToPage(page),
// called with the caller's continuation.
package E

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

object K_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(pagerState: PagerState, page: Int, continuation: Continuation<*>): Any? {
        val scroll: suspend () -> Unit = { pagerState.animateScrollToPage(page) }
        return (scroll as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
    }
}
