package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body that starts four animations in one scope. It holds no suspension points, so a
 * single call to invokeSuspend runs it to the end.
 */
public final class SyncAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final r.c_2 first, second, third, fourth;

    public SyncAllCoroutine(r.c_2 first, r.c_2 second, r.c_2 third, r.c_2 fourth, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SyncAllCoroutine coroutine = new SyncAllCoroutine(first, second, third, fourth, continuation);
        // The scope passed to create is kept here so that invokeSuspend can cast it back. invoke
        // always builds a fresh instance, so each call has its own scope.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncAllCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons didSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value it resumes with carries a failure, that failure is rethrown before any
        // animation starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Start the four animations side by side in the same scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SlideInAnimation(this.first));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SettleAnimation(this.second));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                 new BounceAnimation(this.third));
        // The starts run in the order first to fourth. Only the last call's return value is
        // returned from the body.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShiftAnimation(this.fourth));
    }
}
