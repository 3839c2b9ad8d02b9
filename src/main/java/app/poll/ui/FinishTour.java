package app.poll.ui;

import app.preferenceview.PreferenceViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Finishes the tour: saves that it was completed, then calls onDone.
 */
public final class FinishTour extends B6.j_2 implements Function2<Object, Object, Object> {
    public final PreferenceViewModel viewModel;
    public final Function0 onDone;
    public int label;

    public FinishTour(PreferenceViewModel viewModel, Function0 onDone, z6.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public z6.c_2 create(Object value, z6.c_2 completion) {
        return new FinishTour(viewModel, onDone, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FinishTour) create(scope, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = A6.a_2.COROUTINE_SUSPENDED;
        if (label == 0) {
            m.c_2.x(result);
            label = 1;
            if (viewModel.completeTour(this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            m.c_2.x(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
