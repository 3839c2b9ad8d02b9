// Stand-in for androidx.compose.ui.node.ComposeUiNode under the invented name the decompiled Java uses.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeInfo {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private UiNodeInfo() {
    }
}
