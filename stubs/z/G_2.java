// Stand-in for the minified name of foundation-layout's Column align modifier (HorizontalAlignElement):
// new G_2(alignment), usable as a modifier.
package z;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;

public class G_2 extends p0.p_2 {
    public G_2(Alignment.Horizontal alignment) {
        super(new HorizontalAlignElement(alignment));
    }
}
