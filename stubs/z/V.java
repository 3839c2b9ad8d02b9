// Stand-in for the minified name of foundation-layout's weight modifier (LayoutWeightElement) as the
// decompiled code builds it: new V(weight, fill), usable as a modifier.
package z;

import androidx.compose.foundation.layout.LayoutWeightElement;

public class V extends p0.p_2 {
    public V(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
