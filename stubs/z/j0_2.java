// Stand-in for the minified name of foundation-layout's RowScope instance: a = weight(1f, fill).
package z;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class j0_2 {
    public static final j0_2 a = new j0_2();

    private j0_2() {
    }

    public Modifier a(Modifier modifier, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0F, fill);
    }
}
