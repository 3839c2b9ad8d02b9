/*
 * Runs as a suspending block that redirects the NavController by comparing the current
 * destination's route string with the qualified class name of OnboardingRoute.
 */
package app.screen

import app.ui.lambdas.OneArgLambda

import com.zalbedex.app.ui.navigation.HomeRoute
import com.zalbedex.app.ui.navigation.OnboardingRoute
import com.zalbedex.app.ui.navigation.TourRoute

import kotlinx.coroutines.CoroutineScope

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Leaves onboarding for the tour or home screen once [signedIn] is set, and returns to onboarding when it is not.
 */
class AuthRedirect(
  val navigator: NavController,
  val signedIn: Boolean,
  val tourCompleted: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val currentRoute = navigator.currentDestination?.route
    // With no current destination the route is null, so isOnboarding is false and a signed-out
    // user is still sent to onboarding.
    val isOnboarding = currentRoute == OnboardingRoute::class.qualifiedName
    if (signedIn && isOnboarding) {
      val route = if (tourCompleted) HomeRoute else TourRoute
      navigator.navigate(route, OneArgLambda(27) as NavOptionsBuilder.() -> Unit)
    } else if (!signedIn && !isOnboarding) {
      // NavigateAction kind 1 pops up to the graph's id before onboarding is shown.
      navigator.navigate(OnboardingRoute, NavigateAction(navigator, 1) as NavOptionsBuilder.() -> Unit)
    }
  }
}
