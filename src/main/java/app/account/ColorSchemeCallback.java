/*
 * Maps a fixed variant to a value for the onSelect callback, so one Function0 type can stand for
 * several buttons. The value passed is either ScreenMode.INITIAL or a ThemeStyle, so onSelect must
 * accept both types.
 */
package app.account;

import app.theme.ThemeStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ColorSchemeCallback implements Function0 {
    /**
     * Set once at construction; 0 to 2 give ScreenMode.INITIAL, 3 gives POND, 4 gives MIDNIGHT,
     * and any other value, including a negative one, gives NEON.
     */
    public final int variant;
    /**
     * Untyped Function1 because it receives values of two different types, ScreenMode and
     * ThemeStyle.
     */
    public final Function1 onSelect;

    public ColorSchemeCallback(int variant, Function1 onSelect) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(ScreenMode.INITIAL);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(ScreenMode.INITIAL);
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke(ScreenMode.INITIAL);
                return Unit.INSTANCE;
            case 3:
                this.onSelect.invoke(ThemeStyle.POND);
                return Unit.INSTANCE;
            case 4:
                this.onSelect.invoke(ThemeStyle.MIDNIGHT);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(ThemeStyle.NEON);
                return Unit.INSTANCE;
        }
    }
}
