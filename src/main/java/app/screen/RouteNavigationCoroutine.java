/*
 * Runs a one-shot coroutine body that takes a pending poll target from AppState and navigates to
 * it. When both flags are true, it reads pendingTarget, clears the flow and opens results or
 * voting for that group and poll. create copies the captured flags, state and controller into a
 * fresh instance. invoke runs that instance straight to completion, since the body never suspends.
 */
package app.screen;

import app.state.AppState;
import app.state.PollTarget;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalbedex.app.ui.navigation.ResultsRoute;
import com.zalbedex.app.ui.navigation.VoteRoute;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class RouteNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final boolean ready;
    public final AppState appState;
    public final NavController navController;

    public RouteNavigationCoroutine(boolean enabled, boolean ready, AppState appState, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.ready = ready;
        this.appState = appState;
        this.navController = navController;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new RouteNavigationCoroutine(this.enabled, this.ready, this.appState, this.navController, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        RouteNavigationCoroutine coroutine =
                (RouteNavigationCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        // The return value of invokeSuspend is dropped and Unit is returned, because the body
        // always finishes without suspending.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // When disabled or not ready, the pending target is left in the flow for a later run.
        if (!this.enabled || !this.ready) {
            return Unit.INSTANCE;
        }
        MutableStateFlow flow = this.appState.pendingTarget;
        PollTarget target = (PollTarget) flow.getValue();
        // Cleared before navigating, so a later run finds null and does nothing.
        flow.setValue(null);
        if (target == null) {
            return Unit.INSTANCE;
        }
        String pollId = target.pollId;
        String groupId = target.groupId;
        // showResults picks the route, and both routes get the same group and poll ids.
        Object route = target.showResults ? new ResultsRoute(groupId, pollId) : new VoteRoute(groupId, pollId);
        this.navController.navigate(route, (Function1) new NavActions(0));
        return Unit.INSTANCE;
    }
}
