// Stand-in for the minified name of kotlin.jvm.internal.FunctionReferenceImpl (function references the
// decompiled code declares with it): j_2(arity, owner, name, signature, flags).
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
