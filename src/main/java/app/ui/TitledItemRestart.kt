package app.ui

import androidx.compose.runtime.Composer
import b0.r_2
import androidx.compose.ui.graphics.vector.ImageVector

/** Kind 11: the restart lambda of AppComponents.drawTitledItem. */
class TitledItemRestart(private val changed: Int, private val kind: Int, private val icon: ImageVector, private val title: String, private val subtitle: String) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppComponents.drawTitledItem(icon, title, subtitle, composer, r_2.E(changed or 1))
}
