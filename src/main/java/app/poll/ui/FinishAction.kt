package app.poll.ui

import T6.D_2
import androidx.lifecycle.U
import app.preferenceview.PreferenceViewModel

/**
 * Reference to the tour's finish function, used by the skip button.
 *
 * @param viewModel finishes the tour.
 * @param onDone called once the tour is finished.
 */
class FinishAction(
    @JvmField val viewModel: PreferenceViewModel,
    @JvmField val onDone: I6.a_2
) : kotlin.jvm.internal.j_2(
    0,
    kotlin.jvm.internal.k_2::class.java,
    "finish",
    "TourScreen\$finish(Lcom/sampleco/app/ui/onboarding/TourViewModel;Lkotlin/jvm/functions/Function0;)V",
    0
), I6.a_2 {

    /**
     * This matches the last-page branch of ContinueAction without any scroll. The skip button that
     * uses it is built only before the last page.
     */
    override fun invoke(): Any? {
        // Touches the page list before finishing.
        PagerScreen.pages
        D_2.y(U.j(viewModel), null, null, FinishTour(viewModel, onDone, null), 3)
        return v6.x_2.a
    }
}
