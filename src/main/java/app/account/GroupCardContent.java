package app.account;

import app.ui.AppComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.poll.Group;

import runtime.RuntimeHelpers;
import runtime.SnapshotWrapper;

public final class GroupCardContent implements Function2 {
	public final Group group;
	public final boolean showActions;
	public final boolean showDetails;
	public final Function0 onClick;
	public final int changed;

	/**
	 * The last constructor argument is stored as the changed flags passed to GroupCard.
	 */
	public GroupCardContent(Group group, boolean highlight, boolean abandoned, Function0 onClick, int lineHeight) {
		this.group = group;
		showActions = highlight;
		showDetails = abandoned;
		this.onClick = onClick;
		changed = lineHeight;
	}

	@Override
	public Object invoke(Object onNavigate, Object builder) {
		SnapshotWrapper composer = (SnapshotWrapper) onNavigate;
		int screenChanged = ((Integer) builder).intValue();
		// Only the captured flags count. Bit 0 is set on them, and the flags passed to invoke are
		// dropped.
		int changed = RuntimeHelpers.updateChangedFlags(this.changed | 1);

		AppComponents.GroupCard(group, showActions, showDetails, onClick, composer, changed);
		return Unit.INSTANCE;
	}
}
