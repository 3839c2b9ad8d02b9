// Stand-in for the minified name of foundation-layout's Column measure-policy helper (a = columnMeasurePolicy).
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class u_2 {
    private u_2() {
    }

    public static N0.S_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, b0.q_2 composer, int changed) {
        return new N0.S_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.composer, changed));
    }
}
