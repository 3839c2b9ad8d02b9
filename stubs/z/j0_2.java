// Stand-in for the minified name of foundation-layout's RowScope instance: a = weight(1f, fill).
package z;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class j0_2 {
    public static final j0_2 a = new j0_2();

    private j0_2() {
    }

    public p0.p_2 a(p0.p_2 modifier, boolean fill) {
        return new p0.p_2(RowScopeInstance.INSTANCE.weight(modifier.modifier, 1.0F, fill));
    }
}
