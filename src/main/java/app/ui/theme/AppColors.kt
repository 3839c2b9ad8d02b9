package app.ui.theme

import b0.q_2
import o3.a_2

/** The palette's colours as the compiled-form composables read them (packed), under the names they use. */
object AppColors {
    @JvmStatic fun accentColor(composer: q_2): Long = a_2.h(composer)
    @JvmStatic fun bodyTextColor(composer: q_2): Long = a_2.c(composer)
    @JvmStatic fun titleTextColor(composer: q_2): Long = a_2.e(composer)
    @JvmStatic fun cardColor(composer: q_2): Long = a_2.a(composer)
}
