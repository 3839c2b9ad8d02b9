package app.animation

import r.c_2
import r.d_2

class AnimateFadeToZero(
    val target: c_2<Float, *>
) {
    /**
     * Animates [target] to 0f with d_2.p(320), as AnimateFadeToZeroAlt does.
     */
    suspend fun invoke() {
        target.c(
            0f,
            d_2.p(320)
        )
    }
}
