/*
 * Suspend body for an effect that reports a created poll: when run, it reads CreatePollUiState
 * from state and, if createdPollId is set, passes that id to callback. invoke builds a fresh
 * instance through create and runs it straight away with Unit. The body has no suspension point,
 * so it completes in one step, and the callback runs once per launch while an id is present.
 */
package app.list;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final MutableState state;

    public SubmitEffect(Function1 callback, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The incoming value is ignored. A run depends only on callback and state.
        return new SubmitEffect(this.callback, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation<? super Unit> continuation = (Continuation) completion;
        return ((SubmitEffect) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CreatePollUiState createPollUiState = ((CreatePollUiState) this.state.getValue());
        // Null means no poll has been created yet, so nothing is reported.
        if (createPollUiState.createdPollId != null) {
            this.callback.invoke(createPollUiState.createdPollId);
        }
        return Unit.INSTANCE;
    }
}
