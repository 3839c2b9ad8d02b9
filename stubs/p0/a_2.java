// Stand-in for the minified name of androidx.compose.ui.materializeModifier, for the Kotlin callers (the
// function is internal to compose-ui, so only Java reaches it by name).
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
