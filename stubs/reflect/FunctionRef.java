// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the invented name the decompiled Java uses: the
// same class as the minified kotlin.jvm.internal.j_2, which it extends (a bound reference: arity, flags,
// owner, receiver, name, signature).
package reflect;

public abstract class FunctionRef extends kotlin.jvm.internal.j_2 {
    protected FunctionRef(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
