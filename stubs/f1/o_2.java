// Stand-in for the minified name of the Compose runtime's merged layout-node helper: p = set the composite
// key hash, then reconcile (b0.r_2.t followed by b0.r_2.x).
package f1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class o_2 {
    private o_2() {
    }

    public static void p(int hash, Composer composer, Function2 setter, Composer reconcileComposer, Function1 block) {
        b0.r_2.t(composer, hash, setter);
        b0.r_2.x(reconcileComposer, block);
    }
}
