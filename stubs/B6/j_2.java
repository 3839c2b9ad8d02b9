// Stand-in for the minified name of kotlin.coroutines.jvm.internal.SuspendLambda, which decompiled
// suspend lambdas extend. The coroutine machinery creates them through the real create(Object,
// Continuation), which hands the completion on wrapped as the minified z6.c_2.
package B6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda implements z6.c_2 {
    public j_2(int arity, z6.c_2 completion) {
        super(arity, completion);
    }

    public z6.c_2 create(Object value, z6.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, z6.c_2.wrap((Continuation<Object>) completion));
    }
}
