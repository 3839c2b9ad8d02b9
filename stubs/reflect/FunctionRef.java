// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the invented name the decompiled Java uses;
// the minified kotlin.jvm.internal.j_2 extends it.
package reflect;

public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected FunctionRef(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    protected FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
