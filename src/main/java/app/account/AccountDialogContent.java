package app.account;

import app.ui.AppComponents;

import base.Unit;

import functions.OneArgFunction;
import functions.TwoArgFunction;
import functions.ZeroArgFunction;

import app.theme.ThemeStyle;

import runtime.RuntimeHelpers;
import runtime.SnapshotWrapper;

/**
 * Captures every dialog argument, so each call rebuilds the dialog from the same inputs and flags.
 */
public final class AccountDialogContent implements TwoArgFunction {
	public final String displayName;
	public final String currentVersion;
	public final boolean isAuthenticated;
	public final boolean isEmailVerified;
	public final String userEmail;
	public final ThemeStyle theme;

	public final OneArgFunction onThemeChange;
	public final ZeroArgFunction onOpenInstructions;
	public final ZeroArgFunction onOpenAppInfo;
	public final ZeroArgFunction onLinkGoogle;
	public final ZeroArgFunction onSignOut;

	public final boolean isDeletingAccount;
	public final String accountDeletionError;
	public final ZeroArgFunction onDeleteAccount;
	public final ZeroArgFunction onDismiss;
	public final int changed;
	public final int changed2;

	public AccountDialogContent(String displayName, String currentVersion, boolean isAuthenticated, boolean isEmailVerified, String userEmail, ThemeStyle theme, OneArgFunction onThemeChange, ZeroArgFunction onOpenInstructions, ZeroArgFunction onOpenAppInfo, ZeroArgFunction onLinkGoogle, ZeroArgFunction onSignOut, boolean isDeletingAccount, String accountDeletionError, ZeroArgFunction onDeleteAccount, ZeroArgFunction onDismiss, int changed, int changed2) {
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
		SnapshotWrapper composer = (SnapshotWrapper) composerArg;
		// The flags given to invoke are dropped; only the two captured flag words reach the dialog.
		int changed = RuntimeHelpers.updateChangedFlags(this.changed | 1);
		// Only the first flag word gets bit 0; the second is updated without it.
		int changed2 = RuntimeHelpers.updateChangedFlags(this.changed2);
		// The argument order must match AccountDialog. Several arguments share a type, so a
		// swapped pair would still compile.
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
