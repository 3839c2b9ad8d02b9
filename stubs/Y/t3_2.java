// Stand-in for the minified name of material3's LocalTypography, for the Kotlin (the local is internal to
// material3, so only Java reaches it by name): a = the local whose value is the theme's typography in use.
package Y;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

public final class t3_2 {
    public static final CompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private t3_2() {
    }
}
