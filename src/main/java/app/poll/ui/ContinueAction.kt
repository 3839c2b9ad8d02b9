package app.poll.ui

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.viewModelScope
import app.preferenceview.PreferenceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
    @JvmField val pagerState: PagerState,
    @JvmField val onDone: Function0<Any?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: PreferenceViewModel,
    @JvmField val isLastPage: Boolean
) : Function0<Any?> {

    override fun invoke(): Any? {
        if (isLastPage) {
            // Touches the page list before finishing.
            PagerScreen.pages
            // The last page finishes at once through FinishTour, launched on the view model's scope. The passed
            // scope serves only the scroll branch, so the last page never scrolls the pager.
            viewModel.viewModelScope.launch(block = FinishTour(viewModel, onDone, null) as suspend CoroutineScope.() -> Unit)
        } else {
            scope.launch(block = ScrollToNextPage(pagerState, null) as suspend CoroutineScope.() -> Unit) // Scroll to next page otherwise.
        }
        return Unit
    }
}
