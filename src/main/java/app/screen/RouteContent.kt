/*
 * Draws the screen for one navigation destination or pager page each time it is invoked with a
 * composer. Kinds 3 to 5 first decode their typed route from the back stack entry's argument
 * Bundle, using the destination's declared argument types. Each callback passed to a screen lives
 * in its own replace group and remembered slot, rebuilt from the NavController and, where it is
 * captured, the decoded route. The screen composable is called last, after every group has been
 * closed.
 */
package app.screen

import androidx.compose.foundation.pager.PagerState
import android.os.Bundle

import app.actions.DispatchingAction
import app.onboarding.NavigationLambda
import app.onboarding.InstructionsScreen
import app.poll.ui.PagerScreen
import app.poll.ui.PollUi
import app.ui.AppComponents

import androidx.compose.runtime.Composer

import com.zalbedex.app.ui.navigation.CreatePollRoute
import com.zalbedex.app.ui.navigation.ResultsRoute
import com.zalbedex.app.ui.navigation.VoteRoute

import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments

/**
 * Content of the navigation destinations selected by [kind]; the last kind draws one pager page.
 * Callbacks are remembered in the composer and rebuilt only when their inputs change.
 */
class RouteContent(val navigator: Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    receiver: Any?,
    argument: Any?,
    composerArg: Any?,
    changed: Any?,
  ): Any? {
    when (kind) {
      0 -> {
        val composer = composerArg as Composer
        // Each startReplaceGroup here is matched by the endReplaceGroup() that follows it.
        composer.startReplaceGroup(20257256)
        val navController = navigator as NavController
        // changedInstance compares the NavController by identity with the instance recorded last
        // time in this group, and is true for a new instance.
        val navChanged = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        // The callback is rebuilt when h reports a different navigator or the slot still holds
        // Composer.Empty; otherwise the remembered one is reused.
        if (navChanged || onBack === Composer.Empty) {
          onBack = NavigationActions(navController, 0)
          composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        PagerScreen.screen(onBack as () -> Unit, null, composer, 0)
        return Unit
      }

      // Kinds 1 and 2 follow the same remember pattern with NavigationActions kinds 3, 4 and 5,
      // and differ only in the screen they compose.
      1 -> {
        val composer = composerArg as Composer
        composer.startReplaceGroup(20286924)
        val navController = navigator as NavController
        val navChanged = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (navChanged || onBack === Composer.Empty) {
          onBack = NavigationActions(navController, 3)
          composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        AppComponents.showAbout(onBack as () -> Unit, composer, 0)
        return Unit
      }

      2 -> {
        val composer = composerArg as Composer
        composer.startReplaceGroup(20291436)
        val navController = navigator as NavController
        val navChanged = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (navChanged || onBack === Composer.Empty) {
          onBack = NavigationActions(navController, 4)
          composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        // The replay callback gets its own group, so its remembered slot stays separate from
        // onBack's and each is rebuilt only by its own check.
        composer.startReplaceGroup(20293521)
        val navChangedAgain = composer.changedInstance(navController)
        var onReplayTour = composer.rememberedValue()
        if (navChangedAgain || onReplayTour === Composer.Empty) {
          onReplayTour = NavigationActions(navController, 5)
          composer.updateRememberedValue(onReplayTour)
        }
        composer.endReplaceGroup()
        InstructionsScreen.drawInstructionsScreen(onBack as () -> Unit, onReplayTour as () -> Unit, composer, 0)
        return Unit
      }

      3 -> {
        val entry = argument as NavBackStackEntry
        val composer = composerArg as Composer
        var bundle = entry.arguments
        // A destination without arguments yields a null bundle; an empty Bundle still lets
        // decodeArguments run.
        if (bundle == null) {
          bundle = Bundle()
        }
        // Each argument name maps to its NavArgument's type, and the decoder reads the bundle with
        // these types.
        val typeMap = entry.destination.arguments.mapValues { it.value.type }
        // The serializer decodes CreatePollRoute's fields from the bundle by name, reading each
        // through the type given in typeMap.
        val route = CreatePollRoute.serializer().decodeArguments(bundle, typeMap)
        val groupId = route.groupId
        composer.startReplaceGroup(20302060)
        val navController = navigator as NavController
        val navChanged = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (navChanged || onBack === Composer.Empty) {
          onBack = NavigationActions(navController, 6)
          composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(20304185)
        // The non-short-circuit or makes composer.changed(route) run and record the route on every
        // composition, even when the navigator check has already returned true.
        val routeChanged = composer.changedInstance(navController) or composer.changed(route)
        var navigateToVote = composer.rememberedValue()
        if (routeChanged || navigateToVote === Composer.Empty) {
          // The navigate callback captures the decoded route, so it is rebuilt whenever the route
          // differs from the one recorded last time, not only when the navigator changes.
          navigateToVote = NavigationLambda(2, navController, route)
          composer.updateRememberedValue(navigateToVote)
        }
        composer.endReplaceGroup()
        // groupId from the decoded route reaches the screen directly, while the remembered
        // callbacks carry the navigator and the route.
        AppComponents.CreatePollScreen(
          groupId,
          onBack as () -> Unit,
          navigateToVote as (String) -> Unit,
          null,
          null,
          false,
          composer,
          0,
          0x38,
        )
        return Unit
      }

      4 -> {
        val entry = argument as NavBackStackEntry
        val composer = composerArg as Composer
        var bundle = entry.arguments
        if (bundle == null) {
          bundle = Bundle()
        }
        val typeMap = entry.destination.arguments.mapValues { it.value.type }
        // Decoded the same way as in kind 3, with VoteRoute supplying both groupId and pollId.
        val route = VoteRoute.serializer().decodeArguments(bundle, typeMap)
        val groupId = route.groupId
        val pollId = route.pollId
        composer.startReplaceGroup(20317613)
        val navController = navigator as NavController
        val navChanged = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (navChanged || onBack === Composer.Empty) {
          onBack = NavigationActions(navController, 7)
          composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(20319917)
        val routeChanged = composer.changedInstance(navController) or composer.changed(route)
        var navigateToResults = composer.rememberedValue()
        if (routeChanged || navigateToResults === Composer.Empty) {
          // DispatchingAction kind 25 captures navController and route, so like the create-poll
          // callback it is keyed on both.
          navigateToResults = DispatchingAction(25, navController, route)
          composer.updateRememberedValue(navigateToResults)
        }
        composer.endReplaceGroup()
        PollUi.VoteScreen(
          groupId,
          pollId,
          onBack as () -> Unit,
          navigateToResults as () -> Unit,
          null,
          false,
          composer,
          0,
          0x30,
        )
        return Unit
      }

      5 -> {
        val entry = argument as NavBackStackEntry
        val composer = composerArg as Composer
        var bundle = entry.arguments
        if (bundle == null) {
          bundle = Bundle()
        }
        val typeMap = entry.destination.arguments.mapValues { it.value.type }
        // ResultsRoute is decoded the same way and also yields groupId and pollId.
        val route = ResultsRoute.serializer().decodeArguments(bundle, typeMap)
        val groupId = route.groupId
        val pollId = route.pollId
        composer.startReplaceGroup(20334253)
        val navController = navigator as NavController
        val navChanged = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (navChanged || onBack === Composer.Empty) {
          onBack = NavigationActions(navController, 8)
          composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(20336333)
        val voteChanged = composer.changedInstance(navController) or composer.changed(route)
        var navigateToVote = composer.rememberedValue()
        if (voteChanged || navigateToVote === Composer.Empty) {
          // Both callbacks capture the same route and differ only in the ResultsNavigationAction kind.
          navigateToVote = ResultsNavigationAction(navController, route, 0)
          composer.updateRememberedValue(navigateToVote)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(20343437)
        val newPollChanged = composer.changedInstance(navController) or composer.changed(route)
        var onNewPoll = composer.rememberedValue()
        if (newPollChanged || onNewPoll === Composer.Empty) {
          // A separate group keeps onNewPoll in its own slot, so it is rebuilt by its own check
          // even though both keys test the same navigator and route.
          onNewPoll = ResultsNavigationAction(navController, route, 1)
          composer.updateRememberedValue(onNewPoll)
        }
        composer.endReplaceGroup()
        PollUi.ResultsScreen(
          groupId,
          pollId,
          onBack as () -> Unit,
          navigateToVote as () -> Unit,
          onNewPoll as () -> Unit,
          null,
          false,
          composer,
          0,
          0x60,
        )
        return Unit
      }

      else -> {
        // The argument is the page index; any Number is accepted and truncated by toInt, so 2.7
        // reads page 2.
        val page = (argument as Number).toInt()
        val composer = composerArg as Composer
        val pagerState = navigator as PagerState
        // The selected flag is true only when this index equals currentPage, so currentPage 1
        // marks page 1 and leaves pages 0 and 2 unselected.
        PagerScreen.page(PagerScreen.pages[page], pagerState.currentPage == page, composer, 0)
        return Unit
      }
    }
  }
}
