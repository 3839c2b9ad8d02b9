/*
 * Emoji load callback that reports the outcome into two places. On success it sets the snapshot
 * state to true and gives the client a true constant state. On failure it gives the client the
 * shared false state only.
 */
package app.ui.text;

import emoji.EmojiInitCallback;

import runtime.SnapshotState;

import shared.FirestoreClient;

public final class StateSyncObserver extends EmojiInitCallback {
    public final SnapshotState state;
    public final FirestoreClient node;

    public StateSyncObserver(SnapshotState state, FirestoreClient node) {
        this.state = state;
        this.node = node;
    }

    @Override
    public final void onLoadFailed() {
        node.value = PaintUtils.falseState;
    }

    @Override
    public final void onLoadSucceeded() {
        // The snapshot state is set before the node's value, and only on success.
        state.setValue(true);
        node.value = new ConstantState(true);
    }
}
