package app.account;

import a1.y_2;
import a1.z_2;
import app.saveable.j_2;

public final class ComposableRegistry {
    public static final ComposableRegistry INSTANCE = new ComposableRegistry();
    /**
     * Static fields initialise top to bottom, so INSTANCE exists before routeMap is built.
     */
    public static final j_2 routeMap = m0.k_2.b(
        new y_2(27),
        new z_2(21)
    );
}
