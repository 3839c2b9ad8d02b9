/*
 * Collects the sign-in state, settings and pending target as Compose state. It shows the loading
 * content until both sign-in state and settings are known. It then builds the NavHost, which
 * starts at OnboardingRoute, and runs two navigation effects.
 */
package app.screens

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.main.MainViewModel
import app.onboarding.NavigationLambda
import app.screen.AuthRedirect
import app.screen.ComposableSingletons
import app.screen.RouteNavigationCoroutine
import com.zalbedex.app.MainActivity
import com.zalbedex.app.ui.navigation.OnboardingRoute
import kotlinx.coroutines.CoroutineScope

/**
 * The app's screens: a spinner until the sign-in state and settings are known, then the
 * navigation graph, moved on from onboarding once signed in and to a poll that a notification
 * opened once home can be reached.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun MainScreen(viewModel: MainViewModel, modifier: Modifier?) {
    val signedIn by viewModel.signedIn.collectAsState()
    val settings by (LocalActivity.current as MainActivity).userPreferences.settingsFlow.collectAsState(null)
    val pendingTarget by viewModel.appState.pendingTarget.collectAsState()
    val current = settings
    // collectAsState(null) makes settings null until DataStore emits, so the first frames always
    // show loading. Returning early also means the nav controller is created only after both
    // values are known.
    if (signedIn == null || current == null) {
        (ComposableSingletons.loading as (Composer, Int) -> Unit)(currentComposer, 0)
        return
    }
    val navController = rememberNavController()
    NavHost(navController, OnboardingRoute, modifier ?: Modifier) {
        NavigationLambda(1, navController, viewModel).invoke(this)
    }
    val isSignedIn = signedIn == true
    // Re-runs AuthRedirect whenever the sign-in state or tour completion changes, cancelling the
    // previous run.
    LaunchedEffect(isSignedIn, current.tourCompleted) {
        AuthRedirect(navController, isSignedIn, current.tourCompleted).invoke(this)
    }
    // This effect also restarts when pendingTarget changes, so a newly pending poll is routed to.
    LaunchedEffect(
        isSignedIn, current.tourCompleted, pendingTarget,
        block = RouteNavigationCoroutine(isSignedIn, current.tourCompleted, viewModel.appState, navController, null)
            as suspend CoroutineScope.() -> Unit,
    )
}
