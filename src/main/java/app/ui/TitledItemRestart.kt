/*
 * Keeps the icon, title and subtitle of one drawTitledItem call so that a recomposition can draw
 * the item again.
 */
package app.ui

import androidx.compose.runtime.Composer
import runtime.RuntimeHelpers
import androidx.compose.ui.graphics.vector.ImageVector

/** Kind 11: the restart lambda of AppComponents.drawTitledItem. */
class TitledItemRestart(private val changed: Int, private val kind: Int, private val icon: ImageVector, private val title: String, private val subtitle: String) :
    (Composer, Int) -> Unit {
    /**
     * Bit 1 set in the saved flags forces the redraw.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppComponents.drawTitledItem(icon, title, subtitle, composer, RuntimeHelpers.updateChangedFlags(changed or 1))
}
