package app.account;

import app.join.PendingJoin;

/**
 * Joins the group for a pending join code once loading has finished.
 */
public final class PendingJoinEffect extends B6.j_2 implements I6.e_2 {
    public final PendingJoin pendingJoin;
    public final PollViewModel viewModel;
    public final b0.X_2 uiState;

    public PendingJoinEffect(PendingJoin pendingJoin, PollViewModel viewModel, b0.X_2 uiState, z6.c_2 completion) {
        super(2, completion);
        this.pendingJoin = pendingJoin;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final z6.c_2 create(Object value, z6.c_2 completion) {
        return new PendingJoinEffect(this.pendingJoin, this.viewModel, this.uiState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingJoinEffect) create((T6.B_2) scope, (z6.c_2) continuation)).invokeSuspend(v6.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m.c_2.x(result);
        // While loading, the pending code is left in place for a later run.
        if (!((HomeUiState) this.uiState.getValue()).isLoading) {
            // Consume the pending code once so it is only handled a single time.
            W6.a0_2 pendingCode = this.pendingJoin.pendingCode;
            String code = (String) pendingCode.getValue();
            pendingCode.j(null);
            // A null code means nothing was pending, and the slot stays null.
            if (code != null) {
                this.viewModel.joinGroup(code);
            }
        }
        return v6.x_2.a;
    }
}
