package app.screen;

import app.state.AppState;
import app.state.PollTarget;

import T6.CoroutineScope;

import W6.a0_2;

import com.zalbedex.app.ui.navigation.ResultsRoute;
import com.zalbedex.app.ui.navigation.VoteRoute;

import n2.E_2;

import v6.Unit;

public final class RouteNavigationCoroutine extends B6.j_2 implements I6.e_2 {
    public final boolean enabled;
    public final boolean ready;
    public final AppState appState;
    public final E_2 navController;

    public RouteNavigationCoroutine(boolean enabled, boolean ready, AppState appState, E_2 navController, z6.c_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.ready = ready;
        this.appState = appState;
        this.navController = navController;
    }

    public final z6.c_2 create(Object value, z6.c_2 continuation) {
        return new RouteNavigationCoroutine(this.enabled, this.ready, this.appState, this.navController, continuation);
    }

    /**
     * Runs the whole body at once; this block never suspends, so its result is ignored.
     */
    public final Object invoke(Object scope, Object continuation) {
        RouteNavigationCoroutine coroutine =
                (RouteNavigationCoroutine) create((CoroutineScope) scope, (z6.c_2) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object result) {
        m.c_2.x(result);
        // Navigates only when both flags are set; otherwise the pending target stays in place for
        // a later run.
        if (!this.enabled || !this.ready) {
            return Unit.INSTANCE;
        }
        a0_2 flow = this.appState.pendingTarget;
        PollTarget target = (PollTarget) flow.getValue();
        // The target is read and cleared before navigating, so each pending target is used at most
        // once.
        flow.j(null);
        if (target == null) {
            return Unit.INSTANCE;
        }
        String pollId = target.pollId;
        String groupId = target.groupId;
        // showResults picks the results screen over voting; both routes get the same group and
        // poll ids.
        Object route = target.showResults ? new ResultsRoute(groupId, pollId) : new VoteRoute(groupId, pollId);
        this.navController.m(new NavActions(0), route);
        return Unit.INSTANCE;
    }
}
