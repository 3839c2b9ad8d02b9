/*
 * Replays a GroupCard call as a Compose content function. It captures the group, its selected and
 * badge state, the click callback and a flag word, then forwards them with the composer it is
 * given.
 */
package app.account;

import app.ui.AppComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.poll.Group;

import runtime.RuntimeHelpers;
import androidx.compose.runtime.Composer;

public final class GroupCardContent implements Function2 {
	public final Group group;
	public final boolean selected;
	public final boolean showBadge;
	public final Function0 onClick;
	public final int changed;

	public GroupCardContent(Group group, boolean selected, boolean showBadge, Function0 onClick, int changed) {
		this.group = group;
		this.selected = selected;
		this.showBadge = showBadge;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// The incoming flags are ignored. The captured word gets bit 0 set before going through
		// updateChangedFlags.
		int changed = RuntimeHelpers.updateChangedFlags(this.changed | 1);

		AppComponents.GroupCard(group, selected, showBadge, onClick, composer, changed);
		return Unit.INSTANCE;
	}
}
