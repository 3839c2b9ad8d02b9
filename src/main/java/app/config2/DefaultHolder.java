/*
 * Exposes one shared Retainable instance through the static INSTANCE field.
 */
package app.config2;

public final class DefaultHolder implements Retainable {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
