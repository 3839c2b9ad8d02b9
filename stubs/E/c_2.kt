// Stand-in for the minified name of androidx.compose.foundation.pager.PagerState: wraps a real one; d.e =
// the current page as an int state (scrollPosition.currentPage).
package E

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.IntState

class c_2(@JvmField val state: PagerState) {
    @JvmField val d = Position(state)

    class Position(state: PagerState) {
        @JvmField val e: IntState = object : IntState {
            override val intValue: Int get() = state.currentPage
        }
    }
}
