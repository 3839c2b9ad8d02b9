package app.screen;

import com.zalbedex.app.ui.navigation.AppInfoRoute;
import com.zalbedex.app.ui.navigation.HomeRoute;
import com.zalbedex.app.ui.navigation.InstructionsRoute;
import com.zalbedex.app.ui.navigation.TourRoute;

import n2.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActions implements Function0 {
    public final int index;
    public final E_2 navController;

    public NavigationActions(E_2 navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    public final Object invoke() {
        // One class serves several callbacks; the constructor's index picks which action runs.
        switch (this.index) {
            case 0:
                // When p() returns false, falls back to navigating to the home route.
                if (!this.navController.p()) {
                    this.navController.m(new NavActions(1), HomeRoute.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                E_2.o(this.navController, AppInfoRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 2:
                E_2.o(this.navController, InstructionsRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            // Cases 3, 4 and 6 behave identically, calling p() and ignoring its result.
            case 3:
                this.navController.p();
                return Unit.INSTANCE;
            case 4:
                this.navController.p();
                return Unit.INSTANCE;
            case 5:
                E_2.o(this.navController, TourRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 6:
                this.navController.p();
                return Unit.INSTANCE;
            // Case 7 and every unknown index share one behavior, so stray indexes also fall back
            // home.
            case 7:
                if (!this.navController.p()) {
                    // Unlike case 0, this passes a NavigateAction built on the controller instead
                    // of NavActions(1).
                    this.navController.m(new NavigateAction(this.navController, 0), HomeRoute.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                if (!this.navController.p()) {
                    this.navController.m(new NavigateAction(this.navController, 0), HomeRoute.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
