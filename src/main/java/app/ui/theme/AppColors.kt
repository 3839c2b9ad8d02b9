package app.ui.theme

import b0.q_2

/** The palette's colours as the compiled-form composables read them (packed), under the names they use. */
object AppColors {
    @JvmStatic fun accentColor(composer: q_2): Long = PaletteColors.accentColor(composer)
    @JvmStatic fun bodyTextColor(composer: q_2): Long = PaletteColors.textColor(composer)
    @JvmStatic fun titleTextColor(composer: q_2): Long = PaletteColors.contentColor(composer)
    @JvmStatic fun cardColor(composer: q_2): Long = PaletteColors.surfaceColor(composer)
}
