package app.account;

import app.ui.lambdas.OneArgLambda;
import app.ui.lambdas.TwoArgLambda;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

public final class ScreenStateSaver {
    public static final ScreenStateSaver INSTANCE = new ScreenStateSaver();
    /**
     * Static fields initialise top to bottom, so INSTANCE exists before saver is built.
     */
    public static final Saver saver = SaverKt.Saver(
        new TwoArgLambda(27),
        new OneArgLambda(21)
    );
}
