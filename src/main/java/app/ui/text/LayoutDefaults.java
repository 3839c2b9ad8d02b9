/*
 * Builds the shared status client once, when the class loads. It gets a load state only if emoji
 * support is configured; otherwise its value stays null.
 */
package app.ui.text;

import emoji.EmojiSupport;

import shared.FirestoreClient;

public final class LayoutDefaults {
	public static final FirestoreClient status;

	static {
		FirestoreClient firestoreClient = new FirestoreClient(6, Boolean.FALSE);

		Object loadState;
		if (EmojiSupport.isConfigured()) {
			loadState = firestoreClient.createLoadState();
		} else {
			loadState = null;
		}

		firestoreClient.value = loadState;

		status = firestoreClient;
	}
}
