package app.poll.ui

import T6.B_2
import T6.D_2
import androidx.lifecycle.U
import app.preferenceview.PreferenceViewModel

/**
 * Click handler of the tour's main button.
 *
 * @param pagerState pager whose page is advanced.
 * @param onDone called once the tour is finished.
 * @param scope to launch the page scroll.
 * @param viewModel finishes the tour.
 * @param isLastPage finishes the tour when set, else scrolls to the next page.
 */
class ContinueAction(
    @JvmField val pagerState: E.c_2,
    @JvmField val onDone: I6.a_2,
    @JvmField val scope: B_2,
    @JvmField val viewModel: PreferenceViewModel,
    @JvmField val isLastPage: Boolean
) : I6.a_2 {

    override fun invoke(): Any? {
        if (isLastPage) {
            // Touches the page list before finishing.
            PagerScreen.pages
            // The last page finishes at once through FinishTour, launched on U.j(viewModel). The passed
            // scope serves only the scroll branch, so the last page never scrolls the pager.
            D_2.y(U.j(viewModel), null, null, FinishTour(viewModel, onDone, null), 3)
        } else {
            D_2.y(scope, null, null, ScrollToNextPage(pagerState, null), 3) // Scroll to next page otherwise.
        }
        return v6.x_2.a
    }
}
