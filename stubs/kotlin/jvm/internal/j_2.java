// Stand-in for the minified name of kotlin.jvm.internal.FunctionReferenceImpl (function references the
// decompiled code declares with it): j_2(arity, owner, name, signature, flags).
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A bound reference: the decompiled order arity, flags, owner, receiver, name, signature. */
    public j_2(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
