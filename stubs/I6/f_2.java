// Stand-in for the minified name of kotlin.jvm.functions.Function3, for classes that the decompiled code declares with it.
package I6;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object> {
}
