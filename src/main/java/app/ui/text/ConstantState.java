package app.ui.text;

import runtime.StateValue;

/**
 * Fixed state holder; getValue always returns the boolean given at construction.
 */
public final class ConstantState implements StateValue {
    public final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

}
