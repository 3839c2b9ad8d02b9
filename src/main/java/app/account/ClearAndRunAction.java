/*
 * Wraps two callbacks and a state flag into one no-argument action. Running it clears the flag,
 * then runs both callbacks.
 */
package app.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ClearAndRunAction implements Function0 {
	public final int kind;
	public final Function0 first;
	public final Function0 second;
	public final MutableState flag;

	public ClearAndRunAction(Function0 first, Function0 second, MutableState flag, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.flag = flag;
	}

	@Override
	public Object invoke() {
		// Both branches do the same work, so kind does not change behaviour. The flag is set to
		// false before either callback runs, so both see the cleared value.
		switch (kind) {
			case 0:
				flag.setValue(false);

				first.invoke();

				second.invoke();
				return Unit.INSTANCE;
			default:
				flag.setValue(false);

				first.invoke();

				second.invoke();
				return Unit.INSTANCE;
		}
	}
}
