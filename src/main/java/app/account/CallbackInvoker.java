/*
 * Turns a ClickHandler callback and a Group into a no-argument Function0, so a click site can fire
 * the right handler later without carrying the group itself.
 */
package app.account;

import app.handlers.ClickHandler;
import app.poll.Group;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Variants 0 to 2 call onSelectGroup, variant 3 calls onCopyInvite, and any other value calls
 * onShareInvite, each with the stored group.
 */
public final class CallbackInvoker implements Function0 {
    /**
     * Fixed at construction, so every invoke on an instance reaches the same handler callback.
     */
    public final int variant;
    /**
     * Only its onSelectGroup, onCopyInvite and onShareInvite members are used, each invoked with
     * one argument.
     */
    public final ClickHandler handler;
    /**
     * Passed unchanged to the callback on each invoke; a null group is passed on as null.
     */
    public final Group group;

    public CallbackInvoker(ClickHandler handler, Group group, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 1 and 2 run identical code, so the distinct variants behave the same here.
        switch (this.variant) {
            case 0:
                this.handler.onSelectGroup.invoke(this.group);
                return Unit.INSTANCE;
            case 1:
                this.handler.onSelectGroup.invoke(this.group);
                return Unit.INSTANCE;
            case 2:
                this.handler.onSelectGroup.invoke(this.group);
                return Unit.INSTANCE;
            case 3:
                this.handler.onCopyInvite.invoke(this.group);
                return Unit.INSTANCE;
            default:
                this.handler.onShareInvite.invoke(this.group);
                return Unit.INSTANCE;
        }
    }
}
