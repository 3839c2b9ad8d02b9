/*
 * Calls target.c with -4f and d_2.p(280), suspending until done.
 */
package app.animation

import r.c_2
import r.d_2

class AnimateOffsetBack(
    val target: c_2<Float, *>
) {
    suspend fun invoke() {
        target.c(
            -4f,
            d_2.p(280)
        )
    }
}
