package app.screen;

import app.state.AppState;
import app.state.PollTarget;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalbedex.app.ui.navigation.ResultsRoute;
import com.zalbedex.app.ui.navigation.VoteRoute;

import n2.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

public final class RouteNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final boolean ready;
    public final AppState appState;
    public final E_2 navController;

    public RouteNavigationCoroutine(boolean z, boolean z2, AppState appState, E_2 navController, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.ready = z2;
        this.appState = appState;
        this.navController = navController;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteNavigationCoroutine(this.enabled, this.ready, this.appState, this.navController, continuation);
    }

    /**
     * Runs the whole body at once; this block never suspends, so its result is ignored.
     */
    public final Object invoke(Object obj, Object obj2) {
        RouteNavigationCoroutine coroutine =
                (RouteNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Navigates only when both flags are set; otherwise the pending target stays in place for
        // a later run.
        if (!this.enabled || !this.ready) {
            return Unit.INSTANCE;
        }
        MutableStateFlow flow = this.appState.pendingTarget;
        Object origin = (PollTarget) flow.getValue();
        // The target is read and cleared before navigating, so each pending target is used at most
        // once.
        flow.setValue(null);
        if (origin == null) {
            return Unit.INSTANCE;
        }
        PollTarget target = (PollTarget) origin;
        String pollId = target.pollId;
        String groupId = target.groupId;
        // showResults picks the results screen over voting; both routes get the same group and
        // poll ids.
        Object route = target.showResults ? new ResultsRoute(groupId, pollId) : new VoteRoute(groupId, pollId);
        E_2 navController = this.navController;
        NavActions action = new NavActions(0);
        navController.m(action, route);
        return Unit.INSTANCE;
    }
}
