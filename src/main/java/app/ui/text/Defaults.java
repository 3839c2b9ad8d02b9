package app.ui.text;

import coroutines.Dispatchers;
import coroutines.MainDispatcher;

import loader.MainDispatcherHolder;

import scheduling.SchedulerDispatcher;

public abstract class Defaults {
	public static final MainDispatcher typography;

	static {
		// touching the default dispatcher sets up the dispatchers before the main one is read
		SchedulerDispatcher dispatchers = Dispatchers.defaultDispatcher;

		// Read once at class initialization; typography keeps this instance and is never reread.
		MainDispatcher instance = MainDispatcherHolder.dispatcher;

		typography = instance;
	}
}
