package app.account;

public final class HomeCallback implements I6.a_2 {
    public final int variant;
    public final I6.c_2 callback;
    /**
     * Every variant casts this field to PollDetail, so any other ScreenRegistry throws
     * ClassCastException when invoked.
     */
    public final ScreenRegistry screen;

    public HomeCallback(I6.c_2 callback, ScreenRegistry screen, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(PollDetail.withResults((PollDetail) this.screen, false));
                return v6.x_2.a;
            case 1:
                // The timestamp is taken when the callback runs, not when it is built.
                this.callback.invoke(new CreateRequest(((PollDetail) this.screen).groupId, System.currentTimeMillis()));
                return v6.x_2.a;
            default:
                this.callback.invoke(PollDetail.withResults((PollDetail) this.screen, true));
                return v6.x_2.a;
        }
    }
}
