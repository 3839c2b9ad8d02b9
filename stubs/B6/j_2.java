// Stand-in for the minified name of kotlin.coroutines.jvm.internal.SuspendLambda, which decompiled
// suspend lambdas extend: the standard library keeps SuspendLambda internal, so the ones written in Kotlin
// extend it through this public Java class.
package B6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
