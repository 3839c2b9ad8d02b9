// Stand-in for the minified name of material3's LocalTypography: a = a local whose value is the theme's
// typography in use, wrapped as Y.s3_2.
package Y;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class t3_2 {
    public static final CompositionLocal<s3_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new s3_2((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private t3_2() {
    }
}
