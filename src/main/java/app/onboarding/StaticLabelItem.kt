package app.onboarding

import androidx.compose.runtime.Composer
import components.TitleSubtitleRow

class StaticLabelItem(
    @JvmField val titleRes: Int,
    @JvmField val subtitleRes: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Both strings are looked up from resources on every run.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (changedArg as Number).toInt()
        // The same skip rule as TwoLabelItem: the value 16 after masking with 0x11 plus skipping
        // selects skipToGroupEnd().
        if ((flags and 0x11) != 16 || !composer.skipping) {
            TitleSubtitleRow(
                B4.b_2.J(titleRes, composer),
                B4.b_2.J(subtitleRes, composer),
                composer, 0
            )
        } else
            composer.skipToGroupEnd()
        return Unit
    }
}
