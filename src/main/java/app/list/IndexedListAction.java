/*
 * A no-argument callback that acts on one poll option, picked by index, according to kind. Kind 0
 * hands a OneArgLambda and the index to the view model's updateOption. Kind 1 removes that option
 * from the view model's state flow through a compare-and-set retry loop. Each call returns Unit.
 */
package app.list;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;

import app.ui.lambdas.OneArgLambda;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedListAction implements Function0 {
    // Selects which of the merged action bodies runs
    public final int kind;
    /**
     * The target is held as Object and cast inside each case; index is the zero-based option
     * position that both cases act on.
     */
    public final Object target;
    public final int index;

    public IndexedListAction(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 need a CreatePollViewModel target; other types fail the cast, other kinds
        // throw.
        switch (kind) {
            case 0: {
                OneArgLambda action = new OneArgLambda(20);
                CreatePollViewModel viewModel = (CreatePollViewModel) target;
                viewModel.updateOption(index, (kotlin.jvm.functions.Function1) action);
                return Unit.INSTANCE;
            }
            case 1: {
                // Removes the option at index, as long as more than two options remain
                CreatePollViewModel viewModel = (CreatePollViewModel) target;
                MutableStateFlow stateFlow = viewModel.uiStateFlow;
                Object oldValue;
                CreatePollUiState updatedState;
                // Each pass rereads and rebuilds the state, repeating until stateFlow.compareAndSet accepts
                // the value read first.
                do {
                    // The exact value read here is what compareAndSet later checks against, so a
                    // concurrent write forces a rebuild from the newer state.
                    oldValue = stateFlow.getValue();
                    CreatePollUiState currentState = (CreatePollUiState) oldValue;
                    updatedState = currentState;
                    // With two or fewer options, updatedState stays the current state, so
                    // compareAndSet writes the same value back and nothing is removed.
                    if (currentState.options.size() > 2) {
                        ArrayList<OptionDraft> filteredOptions = new ArrayList();
                        // This local counter shadows the field, which is why the comparison below
                        // uses this.index.
                        int index = 0;
                        Iterator iterator = currentState.options.iterator();
                        while (iterator.hasNext()) {
                            OptionDraft option = (OptionDraft) iterator.next();
                            int currentIndex = index++;
                            // The counter turns negative only after int overflow;
                            // throwIndexOverflow throws, so throw null is never reached.
                            if (currentIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Example: options [A, B, C] with this.index 1 give [A, C]; an index
                            // outside the list keeps every option.
                            if (currentIndex != this.index) {
                                filteredOptions.add(option);
                            }
                        }
                        // copy keeps every other field unchanged and replaces only the options
                        // list.
                        updatedState = currentState.copy(currentState.groupName, currentState.question, filteredOptions, currentState.duration, currentState.authorVotes, currentState.isSubmitting, currentState.error, currentState.createdPollId);
                    }
                } while (!stateFlow.compareAndSet(oldValue, updatedState));
                return Unit.INSTANCE;
            }
            default: {
                throw new IllegalArgumentException("kind " + kind);
            }
        }
    }
}
