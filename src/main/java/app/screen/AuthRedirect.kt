package app.screen

import app.ui.lambdas.OneArgLambda

import com.zalbedex.app.ui.navigation.HomeRoute
import com.zalbedex.app.ui.navigation.OnboardingRoute
import com.zalbedex.app.ui.navigation.TourRoute

import kotlinx.coroutines.CoroutineScope

import n2.E_2

/**
 * Leaves onboarding for the tour or home screen once [signedIn] is set, and returns to onboarding when it is not.
 */
class AuthRedirect(
  val navigator: E_2,
  val signedIn: Boolean,
  val tourCompleted: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val currentRoute = navigator.h()?.k
    // A null current entry gives a null name, which counts as not being on onboarding.
    val isOnboarding = currentRoute == OnboardingRoute::class.qualifiedName
    if (signedIn && isOnboarding) {
      val route = if (tourCompleted) HomeRoute else TourRoute
      navigator.m(OneArgLambda(27), route)
    } else if (!signedIn && !isOnboarding) {
      navigator.m(NavigateAction(navigator, 1), OnboardingRoute)
    }
  }
}
