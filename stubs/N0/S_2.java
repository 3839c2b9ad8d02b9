// Stand-in for the minified name of androidx.compose.ui.layout.MeasurePolicy: wraps a real policy.
package N0;

import androidx.compose.ui.layout.MeasurePolicy;

public class S_2 {
    public final MeasurePolicy policy;

    public S_2(MeasurePolicy policy) {
        this.policy = policy;
    }
}
