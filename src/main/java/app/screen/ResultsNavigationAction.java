package app.screen;

import com.zalbedex.app.ui.navigation.CreatePollRoute;
import com.zalbedex.app.ui.navigation.ResultsRoute;
import com.zalbedex.app.ui.navigation.VoteRoute;

import n2.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultsNavigationAction implements Function0 {
    public final int index;
    public final E_2 navController;
    public final ResultsRoute route;

    public ResultsNavigationAction(E_2 navController, ResultsRoute route, int index) {
        this.index = index;
        this.navController = navController;
        this.route = route;
    }

    public final Object invoke() {
        switch (this.index) {
            // Index 0 opens voting on the same poll; any other index starts a new poll in the same
            // group.
            case 0:
                // Both ids are copied from the results route, so voting stays on the poll just
                // shown.
                this.navController.m(new NavActions(6), new VoteRoute(this.route.getGroupId(), this.route.getPollId()));
                return Unit.INSTANCE;
            default:
                this.navController.m(new NavActions(5), new CreatePollRoute(this.route.getGroupId()));
                return Unit.INSTANCE;
        }
    }
}
