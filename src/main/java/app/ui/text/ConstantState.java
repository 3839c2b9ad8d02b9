/*
 * A State whose boolean never changes after construction; each getValue returns it boxed.
 */
package app.ui.text;

import androidx.compose.runtime.State;

public final class ConstantState implements State {
    public final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

}
