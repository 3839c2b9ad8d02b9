/*
 * Packs several navigation callbacks into one Function0; the constructor's index picks which one
 * invoke() runs against the given NavController. Some indexes pop the back stack. Some push the
 * app info, instructions or tour route. Others pop but go to the home route when nothing could be
 * popped. Every branch returns Unit.
 */
package app.screen;

import com.zalbedex.app.ui.navigation.AppInfoRoute;
import com.zalbedex.app.ui.navigation.HomeRoute;
import com.zalbedex.app.ui.navigation.InstructionsRoute;
import com.zalbedex.app.ui.navigation.TourRoute;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class NavigationActions implements Function0 {
    /**
     * Selects the branch in invoke(); any value outside 0 to 7 takes the default branch.
     */
    public final int index;
    public final NavController navController;

    public NavigationActions(NavController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                // When popBackStack() returns false, falls back to navigating to the home route.
                if (!this.navController.popBackStack()) {
                    this.navController.navigate(HomeRoute.INSTANCE, (Function1) new NavActions(1));
                }
                return Unit.INSTANCE;
            case 1:
                // Pushes a route without popping anything, so going back returns to the current
                // screen.
                this.navController.navigate(AppInfoRoute.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.navController.navigate(InstructionsRoute.INSTANCE);
                return Unit.INSTANCE;
            // Cases 3, 4 and 6 behave identically, calling popBackStack() and ignoring its result.
            case 3:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.navController.navigate(TourRoute.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 7:
                // Uses the same pop-or-home fallback as case 0, but the home navigation is
                // configured by NavigateAction with this controller instead of NavActions(1).
                if (!this.navController.popBackStack()) {
                    this.navController.navigate(HomeRoute.INSTANCE, (Function1) new NavigateAction(this.navController, 0));
                }
                return Unit.INSTANCE;
            // Any index other than 0 through 7, including negatives, behaves exactly as case 7.
            default:
                if (!this.navController.popBackStack()) {
                    this.navController.navigate(HomeRoute.INSTANCE, (Function1) new NavigateAction(this.navController, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
