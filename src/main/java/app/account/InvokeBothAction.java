package app.account;

import base.Unit;

import functions.ZeroArgFunction;

public final class InvokeBothAction implements ZeroArgFunction {
	public final int kind;
	public final ZeroArgFunction first;
	public final ZeroArgFunction second;

	public InvokeBothAction(ZeroArgFunction first, ZeroArgFunction second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public Object invoke() {
		// Every kind runs first and then second, in that order, and returns Unit.
		switch (kind) {
			case 0:
				// If first throws, second does not run.
				first.invoke();
				second.invoke();
				return Unit.INSTANCE;
			default:
				first.invoke();
				second.invoke();
				return Unit.INSTANCE;
		}
	}
}
