/*
 * Runs viewModel.completeTour as a suspending step and calls onDone only after that call has
 * finished without failure. create binds the view model and callback to a new continuation, invoke
 * starts that instance with Unit, and invokeSuspend steps through label 0 and 1.
 */
package app.poll.ui;

import app.preferenceview.PreferenceViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

/**
 * Finishes the tour: saves that it was completed, then calls onDone.
 */
public final class FinishTour extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferenceViewModel viewModel;
    public final Function0 onDone;
    public int label;

    public FinishTour(PreferenceViewModel viewModel, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FinishTour(viewModel, onDone, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FinishTour) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so that a suspended completeTour resumes into the label 1 branch
            // instead of running again.
            label = 1;
            if (viewModel.completeTour(this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // A failure from completeTour is rethrown here, so onDone is skipped.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when completeTour returns without suspending and after it resumes, so each
        // successful run calls onDone once.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
