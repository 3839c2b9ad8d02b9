package app.poll.ui

import androidx.compose.runtime.Composer
import Y.V2_2
import Y.t3_2
import app.ui.theme.PaletteColors

/**
 * Label content for the tour's buttons; [kind] selects the outlined button label (0) or the text button label.
 */
class ButtonContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Any kind other than 0 falls to the text button label, so only 0 selects the outlined one.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Mask 0x11 keeps bits 0 and 4; the body is skipped through composer.skipToGroupEnd() only when
                // bit 4 alone is set and composer.skipping holds.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    V2_2.b(
                        B4.b_2.J(2131820600, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer.consume(t3_2.a).labelMedium, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    V2_2.b(
                        B4.b_2.J(2131820915, composer), null, PaletteColors.textColor(composer), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * Label content of the outlined button.
         */
        @JvmField
        val OUTLINED_BUTTON = ButtonContent(0)

        /**
         * Label content of the text button.
         */
        @JvmField
        val TEXT_BUTTON = ButtonContent(1)
    }
}
