// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor's type (a Function0 making a node) under
// the invented name the decompiled Java uses; hands on to the factory it holds.
package node;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0<Object> {
    private final Function0<?> factory;

    public NodeConstructor(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
