package app.common

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** The card that holds a screen's main panel, as the vote panel calls it (also `CardHost.show`): [app.ui.common.Surface]. */
object Panels {
    @JvmStatic
    fun panel(modifier: Modifier?, elevation: Float, content: ComposableLambda, composer: Composer, changed: Int, default: Int) =
        app.ui.common.Surface(modifier, elevation, content, composer, changed, default)
}
