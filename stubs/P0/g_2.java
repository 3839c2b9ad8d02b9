// Stand-in for the minified holder of ComposeUiNode.Companion that decompiled layouts null-check.
package P0;

public final class g_2 {
    public static final Object g = androidx.compose.ui.node.ComposeUiNode.Companion;

    private g_2() {
    }
}
