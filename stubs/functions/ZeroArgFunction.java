// Stand-in for kotlin.jvm.functions.Function0 under the invented name the decompiled Java uses; the
// minified name I6 extends it, so one lambda serves both.
package functions;

public interface ZeroArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
