/*
 * Exposes the shared ScreenStateSaver.INSTANCE as a constant on the interface.
 */
package app.account;

public interface ScreenRegistry {
    public static final ScreenStateSaver registry = ScreenStateSaver.INSTANCE;
}
