package screens

import app.screen.ComposableSingletons

/** The navigation graph's name for the onboarding destination's content. */
object RouteSingletons {
    @JvmField val onboarding = ComposableSingletons.lambdaTwo
}
