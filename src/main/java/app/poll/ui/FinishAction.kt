package app.poll.ui

import androidx.lifecycle.viewModelScope
import app.preferenceview.PreferenceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to the tour's finish function, used by the skip button.
 *
 * @param viewModel finishes the tour.
 * @param onDone called once the tour is finished.
 */
class FinishAction(
    @JvmField val viewModel: PreferenceViewModel,
    @JvmField val onDone: Function0<Any?>
) : FunctionReferenceImpl(
    0,
    PagerScreen::class.java,
    "finish",
    "TourScreen\$finish(Lcom/sampleco/app/ui/onboarding/TourViewModel;Lkotlin/jvm/functions/Function0;)V",
    0
), Function0<Any?> {

    /**
     * This matches the last-page branch of ContinueAction without any scroll. The skip button that
     * uses it is built only before the last page.
     */
    override fun invoke(): Any? {
        // Touches the page list before finishing.
        PagerScreen.pages
        viewModel.viewModelScope.launch(block = FinishTour(viewModel, onDone, null) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
