package app.account;

import a1.y_2;
import a1.z_2;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

public final class ComposableRegistry {
    public static final ComposableRegistry INSTANCE = new ComposableRegistry();
    /**
     * Static fields initialise top to bottom, so INSTANCE exists before routeMap is built.
     */
    public static final Saver routeMap = SaverKt.Saver(
        new y_2(27),
        new z_2(21)
    );
}
