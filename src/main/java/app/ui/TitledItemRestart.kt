package app.ui

import b0.q_2
import b0.r_2
import androidx.compose.ui.graphics.vector.ImageVector

/** Kind 11: the restart lambda of AppComponents.drawTitledItem. */
class TitledItemRestart(private val changed: Int, private val kind: Int, private val icon: ImageVector, private val title: String, private val subtitle: String) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? =
        AppComponents.drawTitledItem(icon, title, subtitle, composer as q_2, r_2.E(changed or 1))
}
