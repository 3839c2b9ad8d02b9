package app.account;

import app.ui.lambdas.OneArgLambda;
import app.ui.lambdas.TwoArgLambda;
import app.saveable.j_2;

public final class ComposableRegistry {
    public static final ComposableRegistry INSTANCE = new ComposableRegistry();
    /**
     * Static fields initialise top to bottom, so INSTANCE exists before routeMap is built.
     */
    public static final j_2 routeMap = m0.k_2.b(
        new TwoArgLambda(27),
        new OneArgLambda(21)
    );
}
