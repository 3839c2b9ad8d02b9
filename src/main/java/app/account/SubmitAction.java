package app.account;

import base.Unit;

import functions.OneArgFunction;
import functions.ZeroArgFunction;

import runtime.MutableState;

public final class SubmitAction implements ZeroArgFunction {
	public final int kind;
	public final OneArgFunction onSubmit;
	public final MutableState text;

	public SubmitAction(OneArgFunction onSubmit, MutableState text, int kind) {
		this.kind = kind;
		this.onSubmit = onSubmit;
		this.text = text;
	}

	@Override
	public Object invoke() {
		// Kind 0 only submits; any other kind also clears the text afterwards.
		switch (kind) {
			case 0:
				// The state must hold a String, or this cast throws.
				onSubmit.invoke((String) text.getValue());
				return Unit.INSTANCE;
			default:
				onSubmit.invoke((String) text.getValue());
				// The text is cleared only after onSubmit returns. If onSubmit throws, the text
				// stays.
				text.setValue("");
				return Unit.INSTANCE;
		}
	}
}
