/*
 * Continuation used when PollViewModel.loadGroupPolls suspends. On resumption it stores the
 * resumed value, marks its label and calls loadGroupPolls again with itself.
 */
package app.account;

import collect.PollCollector;

import continuation.BaseContinuation;

import app.poll.Group;

public final class RefreshContinuation extends BaseContinuation {
	public PollViewModel owner;
	public Group input;
	public PollCollector collector;
	public Object result;
	/**
	 * Read and written only here as a resumption marker; loadGroupPolls receives it through this
	 * object.
	 */
	public int label;
	public final PollViewModel self;

	public RefreshContinuation(PollViewModel viewModel, BaseContinuation continuation) {
		super(continuation);
		this.self = viewModel;
	}

	@Override
	public Object invokeSuspend(Object threadOrExecutor) {
		Object valueCopy = threadOrExecutor;
		// The resumed value is kept in result before re-entry, so loadGroupPolls can read it from
		// this continuation.
		result = valueCopy;

		// the sign bit marks this call as a resumption
		int value = label;
		int offset = Integer.MIN_VALUE;
		value = value | offset;
		label = value;

		PollViewModel viewModel = self;
		Group group = null;
		PollCollector collector = null;
		BaseContinuation continuation = this;
		// Group and collector are passed as null. Whatever loadGroupPolls returns, including a
		// suspension marker, is returned unchanged.
		return PollViewModel.loadGroupPolls(viewModel, group, collector, continuation);
	}
}
