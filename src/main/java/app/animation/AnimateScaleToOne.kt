package app.animation

import r.c_2
import r.d_2

class AnimateScaleToOne(
    val target: c_2<Float, *>
) {
    /**
     * Same arguments as AnimateScaleToOneAlt, 1f with d_2.p(320); the two differ only in trailing
     * commas.
     */
    suspend fun invoke() {
        target.c(
            1f,
            d_2.p(320)
        )
    }
}
