// Stand-in for the minified name of the Compose runtime's merged layout-node helper: p = set the composite
// key hash, then reconcile (RuntimeHelpers.setHash followed by RuntimeHelpers.applyInit).
package f1;

import runtime.RuntimeHelpers;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class o_2 {
    private o_2() {
    }

    public static void p(int hash, Composer composer, Function2 setter, Composer reconcileComposer, Function1 block) {
        RuntimeHelpers.setHash(composer, hash, setter);
        RuntimeHelpers.applyInit(reconcileComposer, block);
    }
}
