// Stand-in for the minified name of androidx.compose.ui.materializeModifier.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

public final class a_2 {
    private a_2() {
    }

    public static p_2 d(Composer composer, p_2 modifier) {
        return new p_2(ComposedModifierKt.materializeModifier(composer, modifier.modifier));
    }
}
