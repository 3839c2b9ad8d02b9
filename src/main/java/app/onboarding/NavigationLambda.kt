/*
 * Implements a one-argument function whose body is chosen by kind, with first and second holding
 * the captured values each branch casts to its own types. Kind 0 fills a LazyListScope with the
 * onboarding list, kind 1 registers the app's routes on a NavGraphBuilder, and kind 2 navigates to
 * a VoteRoute. The remaining kinds forward their captured values to helper types: they add
 * children to lists, launch a coroutine, draw, or pass on a scroll amount. The fields never change
 * after construction, so one instance always runs the same branch. A captured value of the wrong
 * type fails at its cast with ClassCastException.
 */
package app.onboarding

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import D.f0_2
import I.I_2
import I.o0_2
import N0.g0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import Z.q_2
import Z.r_2
import android.view.View
import androidx.compose.runtime.MutableState
import com.zalbedex.app.ui.navigation.AppInfoRoute
import com.zalbedex.app.ui.navigation.CreatePollRoute
import com.zalbedex.app.ui.navigation.HomeRoute
import com.zalbedex.app.ui.navigation.InstructionsRoute
import com.zalbedex.app.ui.navigation.OnboardingRoute
import com.zalbedex.app.ui.navigation.ResultsRoute
import com.zalbedex.app.ui.navigation.TourRoute
import com.zalbedex.app.ui.navigation.VoteRoute
import app.main.MainViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import o2.v_2
import r.F_2
import r.J_2
import r.t0_2
import r.w0_2
import r.y0_2
import r.z0_2
import app.screen.ComposableSingletons
import app.screen.NavActions
import app.screen.RouteContent
import app.ui.lambdas.DispatchLambda
import app.ui.lambdas.OneArgLambda
import v.C1_2
import v.N_2
import v.W0_2
import v.Z0_2
import w0.O_2
import z.Z_2
import androidx.navigation.compose.ComposeNavigator

// Several lambda bodies in one class; [kind] selects which one runs.
class NavigationLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {
    /**
     * Branches that ignore arg accept any value. Most branches return Unit. Kinds 3, 5, 6, 7 and
     * the else branch return what f0_2 returns, and kind 4 returns the result of v_2(1).
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Adds the hero item, then one item per instructions tab, then the replay item, in that order.
            0 -> {
                val scope = arg as LazyListScope
                scope.item("hero") { HeroContent.content.invoke(this, currentComposer, 0) }
                // The item count, keys, content types and item content are all built from this one
                // tabs list, so the list is read only once.
                val tabs = instructionTabs
                val keyLambda = OneArgLambda(25)
                val size = tabs.size
                val keys = I_2(6, keyLambda, tabs)
                val contentTypes = o0_2(tabs, 3)
                // first must be the MutableState that every tab item shares through ContentLambda,
                // and second must be the replay callback.
                val state = first as MutableState<Any?>
                val itemContent = ContentLambda(0, tabs, state)
                val itemComposable = composableLambdaInstance(802480018, true, itemContent)
                // items() runs the content once for each index from 0 until size. If tabs is
                // empty, no tab items are added, but the hero and replay items still appear.
                scope.items(size, keys as (Int) -> Any, contentTypes) { index -> itemComposable.invoke(this, index, currentComposer, 0) }
                val onReplay = second as Function0<Any?>
                // The replay callback is handed on to the replay content here and is not invoked.
                val replayContent = DispatchLambda(onReplay, 6)
                val replayComposable = composableLambdaInstance(-1218646100, true, replayContent)
                scope.item("replay") { replayComposable.invoke(this, currentComposer, 0) }
                Unit
            }
            // Registers seven routes, looking up the same ComposeNavigator for each.
            1 -> {
                // Here first must be the NavController and second the MainViewModel. Onboarding
                // content is a shared singleton, so it uses neither of them.
                val scope = arg as NavGraphBuilder
                val onboardingContent = ComposableSingletons.onboarding
                val navigators = scope.provider
                val onboardingNavigator = navigators.getNavigator(ComposeNavigator::class.java)
                scope.destination(o2.j_2(onboardingNavigator, OnboardingRoute::class, onboardingContent).builder)
                val navController = first as NavController
                // RouteContent gets indices 0 through 5 across Tour, AppInfo, Instructions,
                // CreatePoll, Vote and Results, one distinct index per route. Every content lambda
                // also gets its own distinct key constant.
                val tourContent = composableLambdaInstance(1701872626, true, RouteContent(navController, 0))
                val tourNavigator = navigators.getNavigator(ComposeNavigator::class.java)
                scope.destination(o2.j_2(tourNavigator, TourRoute::class, tourContent).builder)
                val homeModel = second as MainViewModel
                // Home alone uses ContentLambda and also needs the MainViewModel.
                val homeContent = composableLambdaInstance(-569595119, true, ContentLambda(1, homeModel, navController))
                val homeNavigator = navigators.getNavigator(ComposeNavigator::class.java)
                scope.destination(o2.j_2(homeNavigator, HomeRoute::class, homeContent).builder)
                val appInfoContent = composableLambdaInstance(1453904432, true, RouteContent(navController, 1))
                val appInfoNavigator = navigators.getNavigator(ComposeNavigator::class.java)
                scope.destination(o2.j_2(appInfoNavigator, AppInfoRoute::class, appInfoContent).builder)
                val instructionsContent = composableLambdaInstance(-817563313, true, RouteContent(navController, 2))
                val instructionsNavigator = navigators.getNavigator(ComposeNavigator::class.java)
                scope.destination(o2.j_2(instructionsNavigator, InstructionsRoute::class, instructionsContent).builder)
                val createPollContent = composableLambdaInstance(1205936238, true, RouteContent(navController, 3))
                val createPollNavigator = navigators.getNavigator(ComposeNavigator::class.java)
                scope.destination(o2.j_2(createPollNavigator, CreatePollRoute::class, createPollContent).builder)
                val voteContent = composableLambdaInstance(-1065531507, true, RouteContent(navController, 4))
                val voteNavigator = navigators.getNavigator(ComposeNavigator::class.java)
                scope.destination(o2.j_2(voteNavigator, VoteRoute::class, voteContent).builder)
                val resultsContent = composableLambdaInstance(957968044, true, RouteContent(navController, 5))
                val resultsNavigator = navigators.getNavigator(ComposeNavigator::class.java)
                scope.destination(o2.j_2(resultsNavigator, ResultsRoute::class, resultsContent).builder)
                Unit
            }
            2 -> {
                // arg is the poll id. The group id comes from the captured CreatePollRoute, so
                // groupId "g1" with arg "p9" navigates to VoteRoute("g1", "p9").
                val pollId = arg as String
                val groupId = (second as CreatePollRoute).groupId
                val route = VoteRoute(groupId, pollId)
                // The NavActions instance is applied as the NavOptionsBuilder block for this
                // navigate call.
                val options = NavActions(3)
                (first as NavController).navigate(route, options as NavOptionsBuilder.() -> Unit)
                Unit
            }
            3 -> {
                // The child is added to transition.a before transition.b becomes true, and f0_2
                // runs last with the same pair.
                val transition = first as J_2
                val children = transition.a
                val child = second as F_2
                children.b(child)
                transition.b.setValue(true)
                f0_2(6, transition, child)
            }
            4 -> {
                val transition = second as z0_2
                // CoroutineStart.UNDISPATCHED runs the block on the current thread up to its first
                // suspension before launch returns. v_2(1) runs only after that.
                val block = y0_2(transition, null)
                (first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = block)
                v_2(1)
            }
            5 -> {
                val parent = first as z0_2
                val transitions = parent.j
                val child = second as z0_2
                // The child goes into parent.j before f0_2 runs. Kind 7 follows the same pattern
                // with parent.i.
                transitions.add(child)
                f0_2(7, parent, child)
            }
            6 -> {
                val parent = first as z0_2
                val animation = second as t0_2
                // Unlike kinds 5 and 7, this branch adds nothing to a list and only calls f0_2.
                f0_2(8, parent, animation)
            }
            7 -> {
                val parent = first as z0_2
                val animations = parent.i
                val animation = second as w0_2
                animations.add(animation)
                f0_2(9, parent, animation)
            }
            8 -> {
                // Kinds 8 and 11 both pass second to first.b and differ only in the type second is
                // cast to.
                val interaction = second as x.k_2
                (first as x.j_2).b(interaction)
                Unit
            }
            9 -> {
                val drawScope = arg as P0.I_2
                // drawScope.a() runs before drawing. Kind 10 differs only by passing first's f
                // field instead of first itself.
                drawScope.a()
                y0.e_2.v(drawScope, first as w0.g_2, second as O_2, 0.0f, null, 60)
                Unit
            }
            10 -> {
                val drawScope = arg as P0.I_2
                drawScope.a()
                y0.e_2.v(drawScope, (first as w0.D_2).f, second as O_2, 0.0f, null, 60)
                Unit
            }
            11 -> {
                val interaction = second as x.i
                (first as x.j_2).b(interaction)
                Unit
            }
            12 -> {
                (first as D.l_2).a.k(second as v.f_2)
                Unit
            }
            13 -> {
                // node.R picks the factor: -1.0f when true, 1.0f when false. The result is a Long
                // that holds two 32-bit halves.
                val delta = (arg as v.u_2).a
                val node = second as v.S_2
                val scaled = if (node.R) {
                    v0.b_2.f(-1.0f, delta)
                } else {
                    v0.b_2.f(1.0f, delta)
                }
                val orientation = node.N
                val spec = N_2.a
                // Vertical takes the low 32 bits and any other orientation takes the high 32 bits,
                // each read as Float bits. For example, high bits of 3.0f and low bits of -2.0f
                // give -2.0f for Vertical and 3.0f otherwise.
                val amount = Float.fromBits(
                    (if (orientation == v.t0_2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // The chosen float goes through state.e, and q_2.a then receives that result
                // together with state.n.
                val state = (first as r_2).a
                q_2.a(state.n, state.e(amount))
                Unit
            }
            14 -> {
                val delta = arg as v.u_2
                // delta.b flips the sign. Horizontal calls v0.b_2.a with final argument 1, and any
                // other orientation uses 2, before scaling and passing the value to W0_2.a.
                val sign = if (delta.b) -1.0f else 1.0f
                val orientation = (second as Z0_2).d
                val offset = delta.a
                val scaled = v0.b_2.f(
                    sign,
                    if (orientation == v.t0_2.Horizontal) v0.b_2.a(offset, 0.0f, 1) else v0.b_2.a(offset, 0.0f, 2)
                )
                (first as W0_2).a(1, scaled)
                Unit
            }
            15 -> {
                val scroller = first as C1_2
                // The pending amount is read and e is reset to 0 before the callback runs. The
                // callback gets each amount once, and anything it writes back to e is not
                // overwritten.
                val pending = scroller.e
                scroller.e = 0.0f
                (second as Function1<Any?, Any?>).invoke(pending)
                Unit
            }
            16 -> {
                val contentDrawScope = arg as N0.f0_2
                val shapeHandler = first as Z_2
                // w is tested as a Boolean. True draws with N0.f0_2.m, and false draws with
                // contentDrawScope.g plus a trailing 0.0f. Both paths convert s and t through P.
                val timeMillis = shapeHandler.w
                val shapeData = second as g0_2
                if (timeMillis) {
                    N0.f0_2.m(
                        contentDrawScope, shapeData,
                        contentDrawScope.P(shapeHandler.s), contentDrawScope.P(shapeHandler.t)
                    )
                } else {
                    contentDrawScope.g(
                        shapeData,
                        contentDrawScope.P(shapeHandler.s),
                        contentDrawScope.P(shapeHandler.t), 0.0f
                    )
                }
                Unit
            }
            else -> {
                // Any kind not handled above, including values above 16 and negatives, lands here.
                // insets.a(view) runs before f0_2.
                val insets = first as z.w0_2
                val view = second as View
                insets.a(view)
                f0_2(10, insets, view)
            }
        }
    }
}
