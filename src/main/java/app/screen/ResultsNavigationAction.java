/*
 * Builds a navigation callback from a results route. Index 0 opens voting for the same group and
 * poll, and any other index opens poll creation for the same group.
 */
package app.screen;

import com.zalbedex.app.ui.navigation.CreatePollRoute;
import com.zalbedex.app.ui.navigation.ResultsRoute;
import com.zalbedex.app.ui.navigation.VoteRoute;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ResultsNavigationAction implements Function0 {
    public final int index;
    public final NavController navController;
    public final ResultsRoute route;

    public ResultsNavigationAction(NavController navController, ResultsRoute route, int index) {
        this.index = index;
        this.navController = navController;
        this.route = route;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Each branch passes its own NavActions block, 6 here and 5 below, to configure
                // the navigation.
                this.navController.navigate(new VoteRoute(this.route.getGroupId(), this.route.getPollId()), (Function1) new NavActions(6));
                return Unit.INSTANCE;
            default:
                this.navController.navigate(new CreatePollRoute(this.route.getGroupId()), (Function1) new NavActions(5));
                return Unit.INSTANCE;
        }
    }
}
