package app.account;

import base.Unit;

import functions.ZeroArgFunction;

public final class InvokeBothAction implements ZeroArgFunction {
	public final int kind;
	public final ZeroArgFunction first;
	public final ZeroArgFunction second;

	public InvokeBothAction(ZeroArgFunction branchAction, ZeroArgFunction postAction, int kind) {
		this.kind = kind;
		first = branchAction;
		second = postAction;
	}

	@Override
	public Object invoke() {
		// Every kind runs first and then second, in that order, and returns Unit.
		switch (kind) {
			case 0:
				ZeroArgFunction primary = first;
				// If first throws, second does not run.
				primary.invoke();
				ZeroArgFunction secondary = second;
				secondary.invoke();
				return Unit.INSTANCE;
			default:
				ZeroArgFunction secondary1 = first;
				secondary1.invoke();
				ZeroArgFunction tertiary = second;
				tertiary.invoke();
				return Unit.INSTANCE;
		}
	}
}
