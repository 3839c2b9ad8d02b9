/*
 * Replays a UserCard call for a user profile, with owner and self flags, as a Compose content
 * function of a composer and a flag word.
 */
package app.account;

import app.ui.AppComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.poll.UserProfile;

import runtime.RuntimeHelpers;
import androidx.compose.runtime.Composer;

public final class UserCardContent implements Function2 {
	public final UserProfile user;
	public final boolean isOwner;
	public final boolean isMe;
	/**
	 * Flag word fixed at creation; every invoke derives the forwarded flags from it, whatever
	 * flags the caller passes.
	 */
	public final int changed;

	public UserCardContent(UserProfile user, boolean isOwner, boolean isMe, int changed) {
		this.user = user;
		this.isOwner = isOwner;
		this.isMe = isMe;
		this.changed = changed;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// The incoming flags are unused; the callee gets the captured flags with bit 0
		// set.
		int changed = RuntimeHelpers.updateChangedFlags(this.changed | 1);

		AppComponents.UserCard(user, isOwner, isMe, composer, changed);
		return Unit.INSTANCE;
	}
}
