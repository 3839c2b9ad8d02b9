// Stand-in for the minified name of kotlin.jvm.functions.Function0, for classes that the decompiled code declares with it.
package I6;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object>, functions.ZeroArgFunction {
}
