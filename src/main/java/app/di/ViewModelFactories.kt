package app.di

import app.services.ServiceFactory

/**
 * The assisted factory that the results screen's view model is created through; the creation
 * callback reads the container through [factory].
 */
class RevealViewModelFactory(@JvmField val factory: ServiceFactory)

/**
 * The assisted factory that the vote screen's view model is created through.
 */
class VoteViewModelFactory(@JvmField val factory: ServiceFactory)
