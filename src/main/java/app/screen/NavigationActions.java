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

    public NavigationActions(E_2 navController, int i) {
        this.index = i;
        this.navController = navController;
    }

    public final Object invoke() {
        // One class serves several callbacks; the constructor's index picks which action runs.
        switch (this.index) {
            case 0:
                E_2 navController = this.navController;
                // When p() returns false, falls back to navigating to the home route.
                if (!navController.p()) {
                    HomeRoute navigate = HomeRoute.INSTANCE;
                    NavActions action = new NavActions(1);
                    navController.m(action, navigate);
                }
                return Unit.INSTANCE;
            case 1:
                AppInfoRoute appInfoObject = AppInfoRoute.INSTANCE;
                E_2.o(this.navController, appInfoObject, null, 6);
                return Unit.INSTANCE;
            case 2:
                InstructionsRoute instructionsRoute = InstructionsRoute.INSTANCE;
                E_2.o(this.navController, instructionsRoute, null, 6);
                return Unit.INSTANCE;
            // Cases 3, 4 and 6 behave identically, calling p() and ignoring its result.
            case 3:
                E_2 navController2 = this.navController;
                navController2.p();
                return Unit.INSTANCE;
            case 4:
                E_2 navController3 = this.navController;
                navController3.p();
                return Unit.INSTANCE;
            case 5:
                TourRoute tour = TourRoute.INSTANCE;
                E_2.o(this.navController, tour, null, 6);
                return Unit.INSTANCE;
            case 6:
                E_2 navController4 = this.navController;
                navController4.p();
                return Unit.INSTANCE;
            // Case 7 and every unknown index share one behavior, so stray indexes also fall back
            // home.
            case 7:
                E_2 navController5 = this.navController;
                if (!navController5.p()) {
                    HomeRoute navigate2 = HomeRoute.INSTANCE;
                    // Unlike case 0, this passes a NavigateAction built on the controller instead
                    // of NavActions(1).
                    NavigateAction action2 = new NavigateAction(navController5, 0);
                    navController5.m(action2, navigate2);
                }
                return Unit.INSTANCE;
            default:
                E_2 navController6 = this.navController;
                if (!navController6.p()) {
                    HomeRoute navigate3 = HomeRoute.INSTANCE;
                    NavigateAction action3 = new NavigateAction(navController6, 0);
                    navController6.m(action3, navigate3);
                }
                return Unit.INSTANCE;
        }
    }
}
