// Stand-in for the minified name of androidx.compose.ui.node.ComposeUiNode.Companion as decompiled Kotlin
// layouts use it (ComposeUiNode is internal to compose-ui, so only Java reaches it by name): b = Constructor,
// f = SetMeasurePolicy, e = SetResolvedCompositionLocals, g = SetCompositeKeyHash, d = SetModifier,
// h = the deactivated-node check applied on reconcile.
package P0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function1 h = node -> kotlin.Unit.INSTANCE;

    private f_2() {
    }
}
