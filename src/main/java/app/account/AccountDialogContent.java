/*
 * Lets an account dialog call be run later as a Compose content function. The constructor captures
 * fifteen display values and callbacks plus two flag words. Each invoke forwards all of them
 * unchanged to AppComponents.AccountDialog, with the composer it is given, and returns Unit.
 */
package app.account;

import app.ui.AppComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.theme.ThemeStyle;

import runtime.RuntimeHelpers;
import androidx.compose.runtime.Composer;

/**
 * Stands in for a two-argument function of a composer and a flag word, so it can be handed to code
 * that re-runs composable content.
 */
public final class AccountDialogContent implements Function2 {
	public final String displayName;
	public final String currentVersion;
	public final boolean isAuthenticated;
	public final boolean isEmailVerified;
	public final String userEmail;
	public final ThemeStyle theme;

	public final Function1 onThemeChange;
	public final Function0 onOpenInstructions;
	public final Function0 onOpenAppInfo;
	public final Function0 onLinkGoogle;
	public final Function0 onSignOut;

	public final boolean isDeletingAccount;
	public final String accountDeletionError;
	public final Function0 onDeleteAccount;
	public final Function0 onDismiss;
	/**
	 * First flag word captured at creation; invoke sets bit 0 on it before forwarding.
	 */
	public final int changed;
	/**
	 * Second flag word; it is forwarded without bit 0 being forced.
	 */
	public final int changed2;

	public AccountDialogContent(String displayName, String currentVersion, boolean isAuthenticated, boolean isEmailVerified, String userEmail, ThemeStyle theme, Function1 onThemeChange, Function0 onOpenInstructions, Function0 onOpenAppInfo, Function0 onLinkGoogle, Function0 onSignOut, boolean isDeletingAccount, String accountDeletionError, Function0 onDeleteAccount, Function0 onDismiss, int changed, int changed2) {
		this.displayName = displayName;
		this.currentVersion = currentVersion;
		this.isAuthenticated = isAuthenticated;
		this.isEmailVerified = isEmailVerified;
		this.userEmail = userEmail;
		this.theme = theme;

		this.onThemeChange = onThemeChange;
		this.onOpenInstructions = onOpenInstructions;
		this.onOpenAppInfo = onOpenAppInfo;
		this.onLinkGoogle = onLinkGoogle;
		this.onSignOut = onSignOut;

		this.isDeletingAccount = isDeletingAccount;
		this.accountDeletionError = accountDeletionError;
		this.onDeleteAccount = onDeleteAccount;
		this.onDismiss = onDismiss;
		this.changed = changed;
		this.changed2 = changed2;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// The flags given to invoke are dropped; only the two captured flag words reach the dialog.
		int changed = RuntimeHelpers.updateChangedFlags(this.changed | 1);
		// Unlike the first word, this one is passed to updateChangedFlags as captured, with no bit
		// ORed in.
		int changed2 = RuntimeHelpers.updateChangedFlags(this.changed2);
		// Arguments go in the same order as the constructor's, followed by the composer and the
		// two derived flag words.
		AppComponents.AccountDialog(
				displayName,
				currentVersion,
				isAuthenticated,
				isEmailVerified,
				userEmail,
				theme,
				onThemeChange,
				onOpenInstructions,
				onOpenAppInfo,
				onLinkGoogle,
				onSignOut,
				isDeletingAccount,
				accountDeletionError,
				onDeleteAccount,
				onDismiss,
				composer,
				changed,
				changed2);
		return Unit.INSTANCE;
	}
}
