package app.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ClearAndRunAction implements Function0 {
	public final int kind;
	public final Function0 first;
	public final Function0 second;
	public final MutableState flag;

	public ClearAndRunAction(Function0 first, Function0 second, MutableState mutableState, int flags) {
		kind = flags;
		this.first = first;
		this.second = second;
		flag = mutableState;
	}

	@Override
	public Object invoke() {
		// Both kinds do the same thing: clear the flag, then run first, then second.
		switch (kind) {
			case 0:
				MutableState state = flag;
				Boolean off = false;
				// The flag is cleared before either action runs, so both actions already see it as
				// false.
				state.setValue(off);

				Function0 branchAction = first;
				branchAction.invoke();

				Function0 postAction = second;
				postAction.invoke();
				return Unit.INSTANCE;
			default:
				MutableState clearState = flag;
				Object cleared = false;
				clearState.setValue(cleared);

				Function0 primary = first;
				primary.invoke();

				Function0 secondary = second;
				secondary.invoke();
				return Unit.INSTANCE;
		}
	}
}
