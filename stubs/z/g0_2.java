// Stand-in for the minified name of foundation-layout's Row measure-policy helper (a = rowMeasurePolicy).
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class g0_2 {
    private g0_2() {
    }

    public static N0.S_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, b0.q_2 composer, int changed) {
        return new N0.S_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer.composer, changed));
    }
}
