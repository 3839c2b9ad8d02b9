// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor's type (a Function0 making a node) under
// the invented name the decompiled Java uses: the minified P0.e_2 under another name.
package node;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor extends P0.e_2 {
    public NodeConstructor(Function0<?> factory) {
        super(factory);
    }
}
