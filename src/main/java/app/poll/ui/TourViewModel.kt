package app.poll.ui

/** The tour screen's name for the view model the container builds as PreferenceViewModel. */
typealias TourViewModel = app.preferenceview.PreferenceViewModel
