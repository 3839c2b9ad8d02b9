package app.ui.text;

import emoji.EmojiSupport;

import shared.FirestoreClient;

public final class LayoutDefaults {
	public static final FirestoreClient rootNode;

	static {
		Boolean wants = false;
		FirestoreClient firestoreClient = new FirestoreClient(6, wants);

		Object hasFrameCallbacks;
		// Without emoji support configured, the client's value stays null instead of a load state.
		if (EmojiSupport.isConfigured()) {
			Object instance = firestoreClient.createLoadState();
			hasFrameCallbacks = instance;
		} else {
			hasFrameCallbacks = null;
		}

		firestoreClient.value = hasFrameCallbacks;

		rootNode = firestoreClient;
	}
}
