// Stand-in for the minified name of foundation-layout's Column align modifier (HorizontalAlignElement) as
// the Kotlin code builds it: G_2.create(alignment). The element is internal, so only Java reaches it by name.
package z;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class G_2 {
    private G_2() {
    }

    public static Modifier create(Alignment.Horizontal alignment) {
        return new HorizontalAlignElement(alignment);
    }
}
