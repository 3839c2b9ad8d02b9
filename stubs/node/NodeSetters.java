// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's setters under the invented names the
// decompiled Java uses (the same as the minified P0.f_2): constructor = Constructor, setMeasurePolicy,
// setLocalMap = SetResolvedCompositionLocals, setCompositeKeyHash, applyOnAttach = the check applied on
// reconcile, setModifier.
package node;

public final class NodeSetters {
    public static final NodeConstructor constructor = new NodeConstructor(P0.f_2.b);
    public static final P0.d_2 setMeasurePolicy = P0.f_2.f;
    public static final P0.d_2 setLocalMap = P0.f_2.e;
    public static final P0.d_2 setCompositeKeyHash = P0.f_2.g;
    public static final kotlin.jvm.functions.Function1 applyOnAttach = P0.f_2.h;
    public static final P0.d_2 setModifier = P0.f_2.d;

    private NodeSetters() {
    }
}
