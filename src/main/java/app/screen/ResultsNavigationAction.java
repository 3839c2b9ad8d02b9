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

    public ResultsNavigationAction(E_2 navController, ResultsRoute resultsRoute, int i) {
        this.index = i;
        this.navController = navController;
        this.route = resultsRoute;
    }

    public final Object invoke() {
        switch (this.index) {
            // Index 0 opens voting on the same poll; any other index starts a new poll in the same
            // group.
            case 0:
                // Both ids are copied from the results route, so voting stays on the poll just
                // shown.
                Object route = new VoteRoute(this.route.getGroupId(), this.route.getPollId());
                E_2 navController = this.navController;
                NavActions action = new NavActions(6);
                navController.m(action, route);
                return Unit.INSTANCE;
            default:
                Object route2 = new CreatePollRoute(this.route.getGroupId());
                E_2 navController2 = this.navController;
                NavActions action2 = new NavActions(5);
                navController2.m(action2, route2);
                return Unit.INSTANCE;
        }
    }
}
