package app.animation

import r.c_2
import r.d_2

class AnimateScaleToOneAlt(
    val target: c_2<Float, *>,
) {
    /**
     * Animates [target] to 1f with d_2.p(320), as AnimateScaleToOne does.
     */
    suspend fun invoke() {
        target.c(
            1f,
            d_2.p(320),
        )
    }
}
