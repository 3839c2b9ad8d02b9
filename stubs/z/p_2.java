// Stand-in for the minified name of Box's measure-policy helpers in compose foundation-layout; a = the
// content-less Box(modifier) in compiled form.
package z;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class p_2 {
    private p_2() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        Composer c = composer;
        BoxKt.Box(modifier, c, 0);
    }

    public static N0.S_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new N0.S_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
