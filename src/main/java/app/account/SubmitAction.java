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
		// Kind 0 only submits; any other kind also clears the text afterwards.
		switch (kind) {
			case 0:
				MutableState textState = text;
				Object value = textState.getValue();
				// The state must hold a String, or this cast throws.
				String textValue = (String) value;
				Function1 submit = onSubmit;
				Object valueCopy = textValue;
				submit.invoke(valueCopy);
				return Unit.INSTANCE;
			default:
				MutableState textState1 = text;
				Object textValue1 = textState1.getValue();
				String textValue2 = (String) textValue1;
				Function1 submit1 = onSubmit;
				Object textValue3 = textValue2;
				submit1.invoke(textValue3);
				MutableState updateState = textState1;
				// The text is cleared only after onSubmit returns. If onSubmit throws, the text
				// stays.
				Object cleared = "";
				updateState.setValue(cleared);
				return Unit.INSTANCE;
		}
	}
}
