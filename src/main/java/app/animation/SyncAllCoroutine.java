/*
 * Suspend lambda that, once given a coroutine scope, starts four animation coroutines, each driven
 * by one of the four r.c_2 values in its fields. invoke makes a fresh copy through create, which
 * stores the first argument in scope, and then runs invokeSuspend on that copy with Unit.
 * invokeSuspend casts scope to CoroutineScope, so the first argument must be one. Nothing in the
 * body suspends: each launch returns at once, and the lambda completes while the animations go on
 * as children of that scope.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SyncAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create and read by invokeSuspend, so create must run before invokeSuspend.
     */
    public Object scope;
    public final r.c_2 slideOffset, settleScale, bounceScale, shiftOffset;

    public SyncAllCoroutine(r.c_2 slideOffset, r.c_2 settleScale, r.c_2 bounceScale, r.c_2 shiftOffset, Continuation continuation) {
        super(2, continuation);
        this.slideOffset = slideOffset;
        this.settleScale = settleScale;
        this.bounceScale = bounceScale;
        this.shiftOffset = shiftOffset;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps the scope of separate runs apart.
        SyncAllCoroutine coroutine = new SyncAllCoroutine(slideOffset, settleScale, bounceScale, shiftOffset, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncAllCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Start the four animations side by side in the same scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SlideInAnimation(this.slideOffset));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SettleAnimation(this.settleScale));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                 new BounceAnimation(this.bounceScale));
        // The starts run in this order. Only the last call's return value is returned from the
        // body.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShiftAnimation(this.shiftOffset));
    }
}
