/*
 * Replays a single BottomSheetSurface call as a Function2 body, using the HomeUiState, timeout,
 * click handler, host state, visibility, label, action and modifier captured at construction. The
 * changedArg that invoke receives is ignored; the stored flags are used in its place.
 */
package app.account;

import androidx.compose.ui.Modifier;
import runtime.RuntimeHelpers;
import androidx.compose.runtime.Composer;
import Y.z2_2;
import app.handlers.ClickHandler;
import app.ui.helpers.ComposeHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenPreviewLambda implements Function2 {
    /**
     * Despite its name, this holds the HomeUiState and is passed as the first argument.
     */
    public final HomeUiState modifier;
    public final long timeout;
    /**
     * Holds the ClickHandler, passed third.
     */
    public final ClickHandler colors;
    /**
     * Holds the z2_2 value, passed fourth as the host state.
     */
    public final z2_2 shape;
    public final boolean visible;
    public final String label;
    public final Function0 onAction;
    /**
     * Holds the Modifier passed last before the composer.
     */
    public final Modifier background;
    public final int flags;

    public ScreenPreviewLambda(HomeUiState modifier, long timeout, ClickHandler colors, z2_2 shape, boolean visible, String label, Function0 onAction, Modifier background, int flags) {
        this.modifier = modifier;
        this.timeout = timeout;
        this.colors = colors;
        this.shape = shape;
        this.visible = visible;
        this.label = label;
        this.onAction = onAction;
        this.background = background;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is always set on the stored flags before RuntimeHelpers.updateChangedFlags, so 0 becomes 1.
        int changedFlags = RuntimeHelpers.updateChangedFlags(this.flags | 1);
        HomeUiState homeUiState = this.modifier;
        long time = this.timeout;
        ClickHandler clickHandler = this.colors;
        z2_2 hostState = this.shape;
        boolean isVisible = this.visible;
        String text = this.label;
        Function0 action = this.onAction;
        Modifier sheetModifier = this.background;
        // Argument order must match BottomSheetSurface's parameter list; the fields are read in
        // that order into locals first.
        ComposeHelpers.BottomSheetSurface(homeUiState, time, clickHandler, hostState, isVisible, text, action, sheetModifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
