/*
 * Replays one of two composable calls with their full argument lists, as a Function2 body that
 * takes a Composer. The constructor that is used fixes the variant, and the shared Object and
 * kotlin.Function fields are cast back according to that variant. Both branches set bit 0 of the
 * stored flags before passing them on, and both ignore changedArg.
 */
package app.account;

import runtime.RuntimeHelpers;
import androidx.compose.runtime.Composer;
import app.poll.Group;
import app.ui.AppComponents;
import app.ui.helpers.ComposeHelpers;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Variant 0 draws ExpandableSection from a Group header and Function0 side callbacks. Variant 1 draws
 * GroupsScreen from a Function1 header and Function1 side callbacks.
 */
public final class SheetLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Group for variant 0 and a Function1 for variant 1, and invoke casts it according to
     * the variant.
     */
    public final Object header;
    public final boolean dismissible;
    public final List items;
    public final String title;
    public final String subtitle;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Both Function0 and Function1 values are stored here, so they are held as kotlin.Function, a supertype of both.
     */
    public final kotlin.Function onLeft;
    /**
     * Like onLeft, holds a Function0 for variant 0 and a Function1 for variant 1.
     */
    public final kotlin.Function onRight;
    /**
     * Flags from the original call; they replace the changedArg that invoke receives.
     */
    public final int flags;

    /**
     * Builds variant 0; onLeft and onRight must be Function0 values, and they are cast back to
     * Function0 in invoke.
     */
    public SheetLambda(Group header, boolean dismissible, List items, String title, String subtitle, Function0 onConfirm, Function0 onDismiss, Function0 onLeft, Function0 onRight, int flags) {
        this.variant = 0;
        this.header = header;
        this.dismissible = dismissible;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.flags = flags;
    }

    /**
     * Builds variant 1; its parameter order differs from the other constructor, with the list
     * first and the confirm and dismiss callbacks near the end.
     */
    public SheetLambda(List items, String title, String subtitle, boolean dismissible, Function1 header, Function1 onLeft, Function1 onRight, Function0 onConfirm, Function0 onDismiss, int flags) {
        this.variant = 1;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.dismissible = dismissible;
        this.header = header;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RuntimeHelpers.updateChangedFlags(this.flags | 1);
                    // The casts rely on variant 0 having been set by the Group constructor;
                    // argument order follows ExpandableSection's parameter list.
                    ComposeHelpers.ExpandableSection((Group) this.header, this.dismissible, this.items, this.title, this.subtitle, this.onConfirm, this.onDismiss, (Function0) this.onLeft, (Function0) this.onRight, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RuntimeHelpers.updateChangedFlags(this.flags | 1);
                    // Variant 1 passes the list, title and subtitle first and the Function1 header
                    // and side callbacks before onConfirm and onDismiss.
                    AppComponents.GroupsScreen(this.items, this.title, this.subtitle, this.dismissible, (Function1) this.header, (Function1) this.onLeft, (Function1) this.onRight, this.onConfirm, this.onDismiss, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
