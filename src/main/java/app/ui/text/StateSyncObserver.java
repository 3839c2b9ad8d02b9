package app.ui.text;

import emoji.EmojiInitCallback;

import runtime.SnapshotState;

import shared.FirestoreClient;

public final class StateSyncObserver extends EmojiInitCallback {
    public final SnapshotState state;
    public final FirestoreClient node;

    public StateSyncObserver(SnapshotState mutableState, FirestoreClient node) {
        this.state = mutableState;
        this.node = node;
    }

    @Override
    public final void onLoadFailed() {
        ConstantState hidden = PaintUtils.hidden;
        // On failure only the node changes; the state keeps its value.
        node.value = hidden;
    }

    @Override
    public final void onLoadSucceeded() {
        Boolean bool = true;
        // On success the state becomes true and the node holds a true ConstantState.
        state.setValue(bool);
        ConstantState loaded = new ConstantState(true);
        node.value = loaded;
    }
}
