// Stand-in for the minified name of kotlin.jvm.functions.Function3, for classes that the decompiled code
// declares with it; some implement it under the minified method name a, others as invoke.
package I6;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object> {
    default Object a(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return a(p1, p2, p3);
    }
}
