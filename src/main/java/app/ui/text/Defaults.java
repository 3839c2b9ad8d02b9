package app.ui.text;

import coroutines.Dispatchers;
import coroutines.MainDispatcher;

import loader.MainDispatcherHolder;

import scheduling.SchedulerDispatcher;

public abstract class Defaults {
	public static final MainDispatcher mainDispatcher;

	static {
		// touching the default dispatcher sets up the dispatchers before the main one is read
		SchedulerDispatcher dispatchers = Dispatchers.defaultDispatcher;

		// Read once at class initialization; mainDispatcher keeps this instance and is never reread.
		mainDispatcher = MainDispatcherHolder.dispatcher;
	}
}
