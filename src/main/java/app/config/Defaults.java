/*
 * Holds a single shared DEFAULT_ICON, created once at class load with argument 11.
 */
package app.config;

import C1.h_2;

public abstract class Defaults {
    public static final h_2 DEFAULT_ICON;
    static {
        DEFAULT_ICON = new h_2(11);
    }
}
