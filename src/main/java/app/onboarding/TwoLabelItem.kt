package app.onboarding

import androidx.compose.runtime.Composer
import components.drawTitledItem
import androidx.compose.ui.graphics.vector.ImageVector

class TwoLabelItem(
    @JvmField val handler: ImageVector,
    @JvmField val titleRes: Int,
    @JvmField val subtitleRes: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The return value is always Unit; all output comes from composer calls.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (changedArg as Number).toInt()
        // The body runs unless bit 4 is set, bit 0 is clear and composer.skipping is true; in that one
        // case only skipToGroupEnd() runs.
        if ((flags and 0x11) != 16 || !composer.skipping) {
            val title = B4.b_2.J(titleRes, composer)
            val subtitle = B4.b_2.J(subtitleRes, composer)
            drawTitledItem(handler, title, subtitle, composer, 0)
        } else
            composer.skipToGroupEnd()
        return Unit
    }
}
