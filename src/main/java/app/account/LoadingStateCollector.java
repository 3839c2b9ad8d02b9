/*
 * Runs as a coroutine body that checks pending work and triggers a reload. It reads the
 * OptionsData held in loadingState. If its pendingCount is positive, it clears the loading flag
 * and calls refresh on the captured PollViewModel. invoke builds a fresh instance through create,
 * runs its body at once and returns Unit.
 */
package app.account;

import kotlin.Unit;

import continuation.ContinuationImpl;

import coroutine.Continuation;

import coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import intrinsics.CoroutineState;

import misc.ListUtils;

import model.OptionsData;

import androidx.compose.runtime.MutableState;

public final class LoadingStateCollector extends ContinuationImpl implements Function2 {
	public final PollViewModel refresher;
	public final MutableState loadingState;
	public final MutableState loading;

	public LoadingStateCollector(PollViewModel refresher, MutableState loadingState, MutableState loading, Continuation continuation) {
		super(2, continuation);
		this.refresher = refresher;
		this.loadingState = loadingState;
		this.loading = loading;
	}

	@Override
	public Continuation create(Object value, Continuation completion) {
		// Each start gets a new instance sharing the same view model and states, bound to the
		// given completion.
		var next = new LoadingStateCollector(refresher, loadingState, loading, completion);
		return next;
	}

	@Override
	public Object invoke(Object scope, Object continuation) {
		Continuation cont = (Continuation) continuation;
		LoadingStateCollector wrapped = (LoadingStateCollector) create((CoroutineScope) scope, cont);

		Unit unit = Unit.INSTANCE;
		Object result = unit;

		// The body's return value is discarded; invoke always returns Unit to its caller.
		wrapped.invokeSuspend(unit);

		return result;
	}

	@Override
	public Object invokeSuspend(Object result) {
		Object suspended = CoroutineState.COROUTINE_SUSPENDED;

		Object outcome = result;
		// The resumed result goes through throwOnFailure before any state is read.
		ListUtils.throwOnFailure(outcome);

		MutableState loadingStateState = loadingState;
		Object loadingInfo = loadingStateState.getValue();
		OptionsData options = (OptionsData) loadingInfo;

		int pendingCount = options.pendingCount;

		// A pendingCount of zero or less leaves the loading flag and the view model untouched.
		if (pendingCount > 0) {
			Boolean falseValue = false;
			MutableState loadingFlag = loading;
			Object newState = falseValue;
			// The loading flag is cleared before refresh starts, so refresh runs with loading
			// already false.
			loadingFlag.setValue(newState);

			PollViewModel refreshTarget = refresher;
			refreshTarget.refresh();
		}

		Unit unit = Unit.INSTANCE;
		Object finalResult = unit;
		return finalResult;
	}
}
