package app.account;

import app.ui.lambdas.OneArgLambda;
import app.ui.lambdas.TwoArgLambda;
import app.saveable.j_2;

public final class ScreenStateSaver {
    public static final ScreenStateSaver INSTANCE = new ScreenStateSaver();
    /**
     * Static fields initialise top to bottom, so INSTANCE exists before saver is built.
     */
    public static final j_2 saver = m0.k_2.b(
        new TwoArgLambda(27),
        new OneArgLambda(21)
    );
}
