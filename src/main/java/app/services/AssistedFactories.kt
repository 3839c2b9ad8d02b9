package app.services

/** The container's second assisted factory: the results view model's. */
typealias SecondAssistedFactory = app.di.RevealViewModelFactory

/** The container's third assisted factory: the vote view model's. */
typealias ThirdAssistedFactory = app.di.VoteViewModelFactory
