package app.account;

import app.theme.ThemeStyle;

/**
 * onSelect receives a ScreenMode for variants 0 to 2 and a ThemeStyle otherwise, so it must accept
 * whichever type its variant sends.
 */
public final class ColorSchemeCallback implements I6.a_2 {
    public final int variant;
    public final I6.c_2 onSelect;

    public ColorSchemeCallback(int variant, I6.c_2 onSelect) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(ScreenMode.INITIAL);
                return v6.x_2.a;
            case 1:
                this.onSelect.invoke(ScreenMode.INITIAL);
                return v6.x_2.a;
            case 2:
                this.onSelect.invoke(ScreenMode.INITIAL);
                return v6.x_2.a;
            case 3:
                this.onSelect.invoke(ThemeStyle.POND);
                return v6.x_2.a;
            case 4:
                this.onSelect.invoke(ThemeStyle.MIDNIGHT);
                return v6.x_2.a;
            default:
                // Any variant above 4 or below 0 selects NEON.
                this.onSelect.invoke(ThemeStyle.NEON);
                return v6.x_2.a;
        }
    }
}
