package app.poll.ui

/** Composable singletons of the tour screen. */
object TourScreenLambdas {
    /** The skip button's label. */
    @JvmField val skipButtonContent = j0.e_2(-1424810354, false, ButtonContent.TEXT_BUTTON)
}
