/*
 * Captures the arguments of an IconRow or a LabeledValue call so the call can be replayed as a
 * Compose function of a composer and a flag word. The kind field picks the callee. The same fields
 * hold different types for each kind, so the cast in each branch must match the constructor that
 * was used.
 */
package app.account;

import java.util.List;

import app.ui.AppComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import runtime.RuntimeHelpers;
import androidx.compose.runtime.Composer;

/**
 * The flag word passed to invoke is read but never used; the flags come only from captured fields.
 */
public final class ComposableLambda implements Function2 {
	/**
	 * Holds the flag word for kinds 0 and 1 and the trailing int argument of LabeledValue for kind
	 * 2.
	 */
	public final int changed2;
	/**
	 * Holds a List for kinds 0 and 1 and a String for kind 2.
	 */
	public final Object modifier;
	/**
	 * Holds the flag word for kind 2 and the int argument of IconRow for kinds 0 and 1.
	 */
	public final int first;
	/**
	 * Holds a Function0 for kinds 0 and 1 and a String for kind 2.
	 */
	public final Object onClick;
	public final float second;
	public final Modifier layoutModifier;
	public final int kind;

	/**
	 * Always builds kind 2. layout_width becomes the flag word that gets bit 0 set, and
	 * layout_height is passed through as the final argument.
	 */
	public ComposableLambda(String authority, String path, float info, Modifier parentView, int layout_width, int layout_height) {
		kind = 2;
		changed2 = layout_height;
		modifier = authority;
		first = layout_width;
		onClick = path;
		second = info;
		layoutModifier = parentView;
	}

	/**
	 * Parameters cross over. The parameter named changed2 lands in first and is passed as
	 * IconRow's int argument. The parameter named changed lands in this.changed2 and becomes the
	 * flag word.
	 */
	public ComposableLambda(List icons, Function0 onClick, Modifier modifier, int changed2, float size, int changed, int kind) {
		this.kind = kind;
		this.modifier = icons;
		this.onClick = onClick;
		this.layoutModifier = modifier;
		this.first = changed2;
		this.second = size;
		this.changed2 = changed;
	}

	@Override
	public Object invoke(Object composer, Object flags) {
		Composer composer1 = (Composer) composer;
		int changed = ((Integer) flags).intValue();

		// Cases 0 and 1 make the same IconRow call. Any other kind value falls to the LabeledValue
		// path and casts modifier and onClick to String.
		switch (kind) {
			case 0:
				int changed1 = changed2;
				int mean = RuntimeHelpers.updateChangedFlags(changed1 | 0x1);
				List icons1 = (List) modifier;
				Function0 maxTextWidth = (Function0) onClick;
				Modifier sign = layoutModifier;
				int maxTextWidth1 = first;
				AppComponents.IconRow(icons1, maxTextWidth, sign, maxTextWidth1, second, composer1, mean);
				return Unit.INSTANCE;
			case 1:
				int int2 = changed2;
				int add = RuntimeHelpers.updateChangedFlags(int2 | 0x1);
				List items = (List) modifier;
				Function0 clickAction = (Function0) onClick;
				Modifier rowModifier = layoutModifier;
				int rowPadding = first;
				int finalChanged = add;
				float rowSpacing = second;
				AppComponents.IconRow(items, clickAction, rowModifier, rowPadding, rowSpacing, composer1, finalChanged);
				return Unit.INSTANCE;
			default:
				int changed3 = first;
				int done = 1;
				int mean1 = RuntimeHelpers.updateChangedFlags(changed3 | done);
				String name = (String) modifier;
				String address = (String) onClick;
				float label = second;
				Modifier subtitle = layoutModifier;
				int updated = mean1;
				int finalChanged1 = updated;
				int sign1 = changed2;
				AppComponents.LabeledValue(name, address, label, subtitle, composer1, finalChanged1, sign1);
				return Unit.INSTANCE;
		}
	}
}
