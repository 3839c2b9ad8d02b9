/*
 * Draws label as centered text in the labelMedium style read from the composition, passing color
 * through to V2_2.b, unless the flags allow skipping.
 */
package app.animation


import androidx.compose.runtime.Composer
import Y.V2_2
import Y.t3_2

import a1.N_2

import z.i0_2
import androidx.compose.ui.text.style.TextAlign

class TextButtonContent(
    val label: String,
    val color: Long
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as i0_2
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // Same skip test as kind 0 of ComposableLambda: bits 0x11 equal 16 and composer.skipping is
        // true.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val style: N_2 = composer.consume(t3_2.a).labelMedium
            val textAlign = TextAlign.Center
            // color goes in the third argument slot; the other slots are zero, null or false,
            // apart from the alignment and the style.
            V2_2.b(
                label, null, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 130042
            )
        }
        // Unit is returned on both the skip and draw paths, since Function3 needs a value.
        return Unit
    }
}
