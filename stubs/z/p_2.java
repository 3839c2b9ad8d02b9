// Stand-in for the minified name of Box's measure-policy helpers in compose foundation-layout.
package z;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class p_2 {
    private p_2() {
    }

    public static N0.S_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new N0.S_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
