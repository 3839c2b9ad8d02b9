/*
 * Wraps a recomposition callback that redraws the screen content through ParcelReader.render,
 * using the captured AppState and ScreenContent. Both index values lead to the same call.
 */
package app.screen;

import androidx.compose.runtime.Composer;
import app.state.AppState;
import app.ui.ParcelReader;

import kotlin.Unit;

import runtime.RuntimeHelpers;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int index;
    public final AppState modifier;
    public final ScreenContent content;
    public final int changed;

    public ScreenContentLambda(AppState modifier, ScreenContent content, int changed, int index) {
        this.index = index;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // ORing in 1 sets the lowest bit before updateChangedFlags recomputes the flags,
                // so a changed value of 6 is passed as 7.
                int updated = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                ScreenContent content = this.content;
                ParcelReader.render(this.modifier, content, composer, updated);
                return Unit.INSTANCE;
            default:
                int updated2 = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                ParcelReader.render(this.modifier, this.content, composer, updated2);
                return Unit.INSTANCE;
        }
    }
}
