package app.animation

import r.c_2
import r.d_2

class AnimateFadeToZero(
    val target: c_2<Float, *>
) {
    /**
     * Same arguments as AnimateFadeToZeroAlt, 0f with d_2.p(320); only the trailing commas differ.
     */
    suspend fun invoke() {
        target.c(
            0f,
            d_2.p(320)
        )
    }
}
