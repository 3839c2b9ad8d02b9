package app.account;

import app.ui.AppComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.theme.ThemeStyle;

import runtime.RuntimeHelpers;
import runtime.SnapshotWrapper;

/**
 * Captures every dialog argument, so each call rebuilds the dialog from the same inputs and flags.
 */
public final class AccountDialogContent implements Function2 {
	public final String userName;
	public final String displayName;
	public final boolean isAnonymous;
	public final boolean isDeleting;
	public final String errorText;
	public final ThemeStyle accountInfo;

	public final Function1 onConfirm;
	public final Function0 onDismiss;
	public final Function0 onSignOut;
	public final Function0 onDelete;
	public final Function0 onCancel;

	public final boolean isBusy;
	public final String notice;
	public final Function0 onNotice;
	public final Function0 onRetry;
	public final int changed;
	public final int changed2;

	public AccountDialogContent(String userName, String displayName, boolean isAnonymous, boolean isDeleting, String errorText, ThemeStyle accountInfo, Function1 onConfirm, Function0 onDismiss, Function0 onSignOut, Function0 onDelete, Function0 onCancel, boolean isBusy, String notice, Function0 onNotice, Function0 onRetry, int changed, int changed2) {
		this.userName = userName;
		this.displayName = displayName;
		this.isAnonymous = isAnonymous;
		this.isDeleting = isDeleting;
		this.errorText = errorText;
		this.accountInfo = accountInfo;

		this.onConfirm = onConfirm;
		this.onDismiss = onDismiss;
		this.onSignOut = onSignOut;
		this.onDelete = onDelete;
		this.onCancel = onCancel;

		this.isBusy = isBusy;
		this.notice = notice;
		this.onNotice = onNotice;
		this.onRetry = onRetry;
		this.changed = changed;
		this.changed2 = changed2;
	}

	@Override
	public Object invoke(Object result, Object modifier) {
		SnapshotWrapper composer = (SnapshotWrapper) result;
		// The flags given to invoke are read and dropped; only the two captured flag words reach
		// the dialog.
		int length = ((Integer) modifier).intValue();
		int changed = RuntimeHelpers.updateChangedFlags(this.changed | 1);
		// Only the first flag word gets bit 0; the second is updated without it.
		int changed2 = RuntimeHelpers.updateChangedFlags(this.changed2);
		// The argument order must match AccountDialog. Several arguments share a type, so a
		// swapped pair would still compile.
		AppComponents.AccountDialog(
				userName,
				displayName,
				isAnonymous,
				isDeleting,
				errorText,
				accountInfo,
				onConfirm,
				onDismiss,
				onSignOut,
				onDelete,
				onCancel,
				isBusy,
				notice,
				onNotice,
				onRetry,
				composer,
				changed,
				changed2);
		Unit unit = Unit.INSTANCE;
		return unit;
	}
}
