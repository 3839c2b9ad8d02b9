package app.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeBothAction implements Function0 {
	public final int kind;
	public final Function0 first;
	public final Function0 second;

	public InvokeBothAction(Function0 first, Function0 second, int kind) {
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
