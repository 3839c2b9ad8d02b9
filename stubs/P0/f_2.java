// Stand-in for the minified name of androidx.compose.ui.node.ComposeUiNode.Companion as decompiled
// layouts use it: b = Constructor, f = SetMeasurePolicy, e = SetResolvedCompositionLocals,
// g = SetCompositeKeyHash, d = SetModifier, h = the deactivated-node check applied on reconcile.
package P0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    public static final e_2 b = new e_2(ComposeUiNode.Companion.getConstructor());
    public static final d_2 f = new d_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final d_2 e = new d_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final d_2 g = new d_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final d_2 d = new d_2(ComposeUiNode.Companion.getSetModifier());
    public static final Function1 h = node -> kotlin.Unit.INSTANCE;

    private f_2() {
    }
}
