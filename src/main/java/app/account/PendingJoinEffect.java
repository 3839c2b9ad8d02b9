/*
 * Joins a group from a pending invite code once the home screen has finished loading. Running
 * inside a coroutine, it takes the code out of PendingJoin's state flow, clears the flow, and
 * passes any non-null code to the view model. While the UI state still shows loading it does
 * nothing, leaving the code in place for a later run.
 */
package app.account;

import app.join.PendingJoin;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class PendingJoinEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PendingJoin pendingJoin;
    public final PollViewModel viewModel;
    /**
     * Must hold a HomeUiState; only its isLoading flag is read.
     */
    public final MutableState uiState;

    public PendingJoinEffect(PendingJoin pendingJoin, PollViewModel viewModel, MutableState uiState, Continuation completion) {
        super(2, completion);
        this.pendingJoin = pendingJoin;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Makes a new copy with the same pendingJoin, view model and UI state bound to the new
        // completion; the value argument is ignored.
        return new PendingJoinEffect(this.pendingJoin, this.viewModel, this.uiState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts to CoroutineScope and Continuation and starts the copy with Unit.
        return ((PendingJoinEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure result, before any state is read.
        ResultKt.throwOnFailure(result);
        if (!((HomeUiState) this.uiState.getValue()).isLoading) {
            // Consume the pending code once so it is only handled a single time.
            MutableStateFlow pendingCode = this.pendingJoin.pendingCode;
            String code = (String) pendingCode.getValue();
            // Cleared even when the code was already null, so the flow holds null afterwards
            // either way.
            pendingCode.setValue(null);
            if (code != null) {
                // Called only for a non-null code; an empty string is still passed on.
                this.viewModel.joinGroup(code);
            }
        }
        return Unit.INSTANCE;
    }
}
