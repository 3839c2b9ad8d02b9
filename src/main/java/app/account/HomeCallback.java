/*
 * Builds a Function0 that sends the next screen to a navigation callback, derived from the current
 * screen and chosen by the variant. Variants 0 and default re-emit the same PollDetail with its
 * results flag set to false or true, and variant 1 emits a CreateRequest for the same group.
 */
package app.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HomeCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    /**
     * Typed as ScreenRegistry but cast to PollDetail in every branch, so a screen of any other
     * type makes invoke throw ClassCastException.
     */
    public final ScreenRegistry screen;

    public HomeCallback(Function1 callback, ScreenRegistry screen, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(PollDetail.withResults((PollDetail) this.screen, false));
                return Unit.INSTANCE;
            case 1:
                // The request carries the group id of the current detail screen and the wall-clock
                // time in milliseconds since the epoch at the moment of the click, not the time
                // the lambda was created.
                this.callback.invoke(new CreateRequest(((PollDetail) this.screen).groupId, System.currentTimeMillis()));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(PollDetail.withResults((PollDetail) this.screen, true));
                return Unit.INSTANCE;
        }
    }
}
