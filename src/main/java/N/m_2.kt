package N

/** The navigation graph's name for the shared composable bodies (the instructions' replay card is kind 6). */
typealias m_2 = app.ui.lambdas.DispatchLambda
