/*
 * Keeps the arguments of one drawContainer call so that a recomposition can draw it again.
 */
package app.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import runtime.RuntimeHelpers

/** Kind 6: the restart lambda of AppComponents.drawContainer. */
class ContainerRestart(private val modifier: Modifier, private val content: ComposableLambda, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Setting bit 1 in the saved flags forces the redraw; updateChangedFlags then adjusts them for
     * the new call.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppComponents.drawContainer(modifier, content, composer, RuntimeHelpers.updateChangedFlags(changed or 1))
}
