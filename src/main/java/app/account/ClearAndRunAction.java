package app.account;

import base.Unit;

import functions.ZeroArgFunction;

import runtime.MutableState;

public final class ClearAndRunAction implements ZeroArgFunction {
	public final int kind;
	public final ZeroArgFunction first;
	public final ZeroArgFunction second;
	public final MutableState flag;

	public ClearAndRunAction(ZeroArgFunction first, ZeroArgFunction second, MutableState mutableState, int flags) {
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

				ZeroArgFunction branchAction = first;
				branchAction.invoke();

				ZeroArgFunction postAction = second;
				postAction.invoke();
				return Unit.INSTANCE;
			default:
				MutableState clearState = flag;
				Object cleared = false;
				clearState.setValue(cleared);

				ZeroArgFunction primary = first;
				primary.invoke();

				ZeroArgFunction secondary = second;
				secondary.invoke();
				return Unit.INSTANCE;
		}
	}
}
