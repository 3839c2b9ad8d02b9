/*
 * Onboarding route content: a four-argument function that ignores its receiver and argument, and
 * shows PollUi's onboarding screen with the container's AuthViewModel.
 */
package app.screen

import app.poll.ui.PollUi

import androidx.compose.runtime.Composer

class OnboardingRouteContent : (Any?, Any?, Any?, Any?) -> Any? {
  override fun invoke(
    receiver: Any?,
    argument: Any?,
    composer: Any?,
    changed: Any?,
  ): Any? {
    PollUi.OnboardingScreenWithViewModel(null, composer as Composer, 0)
    return Unit
  }

  companion object {
    /**
     * Shared instance, since the class keeps no state.
     */
    @JvmField val instance = OnboardingRouteContent()
  }
}
