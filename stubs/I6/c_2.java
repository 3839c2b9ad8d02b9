// Stand-in for the minified name of kotlin.jvm.functions.Function1, for classes that the decompiled code declares with it.
package I6;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object>, functions.OneArgFunction {
}
