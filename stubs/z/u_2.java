// Stand-in for the minified name of foundation-layout's Column measure-policy helper (a = columnMeasurePolicy).
package z;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class u_2 {
    private u_2() {
    }

    public static N0.S_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new N0.S_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
