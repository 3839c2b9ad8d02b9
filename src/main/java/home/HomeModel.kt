package home

/** The model the navigation graph hands to the Home destination: the activity's [app.main.MainViewModel]. */
internal typealias HomeModel = app.main.MainViewModel
