// Stand-in for kotlin.jvm.functions.Function2 under the invented name the decompiled Java uses; the
// minified name I6 extends it, so one lambda serves both.
package functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
