package app.account;

import app.handlers.ClickHandler;
import app.poll.Group;

/**
 * Variants 0 to 2 call onPrimary, variant 3 calls onSecondary, and any other value calls
 * onTertiary, each with the stored group.
 */
public final class CallbackInvoker implements I6.a_2 {
    public final int variant;
    public final ClickHandler handler;
    public final Group group;

    public CallbackInvoker(ClickHandler handler, Group group, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        // Each branch casts a handler field to I6.c_2, and a value of another type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                ((I6.c_2) this.handler.onPrimary).invoke(this.group);
                return v6.x_2.a;
            case 1:
                ((I6.c_2) this.handler.onPrimary).invoke(this.group);
                return v6.x_2.a;
            case 2:
                ((I6.c_2) this.handler.onPrimary).invoke(this.group);
                return v6.x_2.a;
            case 3:
                ((I6.c_2) this.handler.onSecondary).invoke(this.group);
                return v6.x_2.a;
            default:
                ((I6.c_2) this.handler.onTertiary).invoke(this.group);
                return v6.x_2.a;
        }
    }
}
