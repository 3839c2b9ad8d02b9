// Stand-in for the minified name of foundation-layout's weight modifier (LayoutWeightElement) as the
// Kotlin code builds it: V.create(weight, fill). The element is internal, so only Java reaches it by name.
package z;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class V {
    private V() {
    }

    public static Modifier create(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
