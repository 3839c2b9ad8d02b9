/*
 * Writes one push token for one user id through the messaging service's user repository, then
 * finishes with Unit. create copies the service, uid and token into a fresh instance bound to the
 * given continuation. invoke builds that instance and starts it with Unit. invokeSuspend runs a
 * two-state machine kept in label, and the repository call's continuation resumes it.
 */
package app.messaging;

import com.zalbedex.app.notifications.ZalbeDexMessagingService;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

/**
 * The service's token-refresh job, launched on its scope: saves the new push token under the signed-in user.
 */
public final class SaveTokenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not started and 1 means waiting on saveToken; any other value throws in
     * invokeSuspend.
     */
    public int label;
    public final ZalbeDexMessagingService service;
    public final String uid;
    public final String token;

    public SaveTokenLambda(ZalbeDexMessagingService service, String uid, String token, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.uid = uid;
        this.token = token;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveTokenLambda(this.service, this.uid, this.token, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SaveTokenLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Suspends once, on the write; label 1 resumes straight to the end.
     */
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call so that a suspended write resumes into the state 1 branch
            // instead of writing again.
            this.label = 1;
            if (this.service.getUserRepository().saveToken(this.uid, this.token, this) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            // A failed write arrives here as a failure result and is rethrown, so the job ends
            // with that exception instead of Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
