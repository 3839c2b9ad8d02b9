package app.screen

/** RouteContent's name for the navigation callbacks. */
typealias NavCallback = NavigationActions

/** RouteContent's name for the results screen's navigation callbacks. */
typealias RouteCallback = ResultsNavigationAction
