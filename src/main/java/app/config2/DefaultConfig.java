/*
 * Holds one d1_2 that is built once, at class load, from a LocalDefaultsProvider.
 */
package app.config2;

import b0.d1_2;

import app.account.LocalDefaultsProvider;

public abstract class DefaultConfig {
    public static final d1_2 defaultConfig;

    static {
        LocalDefaultsProvider provider = new LocalDefaultsProvider(9);
        defaultConfig = new d1_2(provider);
    }
}
