package app.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeBothAction implements Function0 {
	public final int kind;
	public final Function0 first;
	public final Function0 second;

	public InvokeBothAction(Function0 branchAction, Function0 postAction, int kind) {
		this.kind = kind;
		first = branchAction;
		second = postAction;
	}

	@Override
	public Object invoke() {
		// Every kind runs first and then second, in that order, and returns Unit.
		switch (kind) {
			case 0:
				Function0 primary = first;
				// If first throws, second does not run.
				primary.invoke();
				Function0 secondary = second;
				secondary.invoke();
				return Unit.INSTANCE;
			default:
				Function0 secondary1 = first;
				secondary1.invoke();
				Function0 tertiary = second;
				tertiary.invoke();
				return Unit.INSTANCE;
		}
	}
}
