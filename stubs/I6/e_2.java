// Stand-in for the minified name of kotlin.jvm.functions.Function2, for classes that the decompiled code declares with it.
package I6;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object>, functions.TwoArgFunction {
}
