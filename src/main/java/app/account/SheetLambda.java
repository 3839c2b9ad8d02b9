package app.account;

import app.poll.Group;
import app.ui.AppComponents;
import app.ui.helpers.ComposeHelpers;

import java.util.List;

/**
 * Variant 0 draws ExpandableSection from a Group header and I6.a_2 side callbacks. Variant 1 draws
 * GroupsScreen from an I6.c_2 header and I6.c_2 side callbacks.
 */
public final class SheetLambda implements I6.e_2 {
    public final int variant;
    /**
     * Holds a Group for variant 0 and an I6.c_2 for variant 1, and invoke casts it according to
     * the variant.
     */
    public final Object header;
    public final boolean dismissible;
    public final List items;
    public final String title;
    public final String subtitle;
    public final I6.a_2 onConfirm;
    public final I6.a_2 onDismiss;
    /**
     * Both I6.a_2 and I6.c_2 values are stored here, so v6.c_2 must be a supertype of both.
     */
    public final v6.c_2 onLeft;
    public final v6.c_2 onRight;
    public final int flags;

    public SheetLambda(Group header, boolean dismissible, List items, String title, String subtitle, I6.a_2 onConfirm, I6.a_2 onDismiss, I6.a_2 onLeft, I6.a_2 onRight, int flags) {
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

    public SheetLambda(List items, String title, String subtitle, boolean dismissible, I6.c_2 header, I6.c_2 onLeft, I6.c_2 onRight, I6.a_2 onConfirm, I6.a_2 onDismiss, int flags) {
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
                    b0.q_2 composer = (b0.q_2) composerArg;
                    int changedFlags = b0.r_2.E(this.flags | 1);
                    // These casts hold only because the variant-0 constructor stored these types;
                    // a mismatch throws ClassCastException.
                    ComposeHelpers.ExpandableSection((Group) this.header, this.dismissible, this.items, this.title, this.subtitle, this.onConfirm, this.onDismiss, (I6.a_2) this.onLeft, (I6.a_2) this.onRight, composer, changedFlags);
                    return v6.x_2.a;
                }
            default:
                {
                    b0.q_2 composer = (b0.q_2) composerArg;
                    int changedFlags = b0.r_2.E(this.flags | 1);
                    AppComponents.GroupsScreen(this.items, this.title, this.subtitle, this.dismissible, (I6.c_2) this.header, (I6.c_2) this.onLeft, (I6.c_2) this.onRight, this.onConfirm, this.onDismiss, composer, changedFlags);
                    return v6.x_2.a;
                }
        }
    }
}
