// Stand-in for kotlin.jvm.functions.Function1 under the invented name the decompiled Java uses; the
// minified name I6 extends it, so one lambda serves both.
package functions;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
