/*
 * Hands the current text of a state to a submit callback. Kind 0 leaves the text as it is; any
 * other kind then clears it.
 */
package app.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SubmitAction implements Function0 {
	public final int kind;
	public final Function1 onSubmit;
	public final MutableState text;

	public SubmitAction(Function1 onSubmit, MutableState text, int kind) {
		this.kind = kind;
		this.onSubmit = onSubmit;
		this.text = text;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0:
				onSubmit.invoke((String) text.getValue());
				return Unit.INSTANCE;
			default:
				onSubmit.invoke((String) text.getValue());
				// Clearing comes after onSubmit, so the callback gets the text as it was before it
				// is reset to an empty string.
				text.setValue("");
				return Unit.INSTANCE;
		}
	}
}
