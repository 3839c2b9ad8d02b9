package app.poll.ui

import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable singletons of the tour screen. */
object TourScreenLambdas {
    /** The skip button's label. */
    @JvmField val skipButtonContent = composableLambdaInstance(-1424810354, false, ButtonContent.TEXT_BUTTON)
}
