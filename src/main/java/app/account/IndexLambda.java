/*
 * Maps an index to an item lookup in a shared list, for callers that need a Function1 from an int
 * index. Both variants read items.get(index) and return null, so an index outside 0 to size minus
 * 1 throws IndexOutOfBoundsException.
 */
package app.account;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class IndexLambda implements Function1 {
    public final int variant;
    public final ArrayList items;

    public IndexLambda(int variant, ArrayList items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        switch (this.variant) {
            case 0:
                {
                    // The argument must be a Number; a non-numeric value fails the cast.
                    int index = ((Number) indexArg).intValue();
                    this.items.get(index);
                    return null;
                }
            default:
                {
                    int index = ((Number) indexArg).intValue();
                    this.items.get(index);
                    return null;
                }
        }
    }
}
