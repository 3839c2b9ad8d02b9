// Stand-in for the minified name of material3's LocalColorScheme: a = a local whose value is the colour
// scheme in use, wrapped as Y.y_2; c = the colour of a token's role in that scheme, packed.
package Y;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class z_2 {
    public static final CompositionLocal<y_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new y_2((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    public static long c(a0.ColorToken token, Composer composer) {
        return token.packed((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
    }

    private z_2() {
    }
}
