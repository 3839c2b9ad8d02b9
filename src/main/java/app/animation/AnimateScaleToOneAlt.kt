package app.animation

import r.c_2
import r.d_2

class AnimateScaleToOneAlt(
    val target: c_2<Float, *>,
) {
    /**
     * Same arguments as AnimateScaleToOne, 1f with d_2.p(320); only the trailing commas differ.
     */
    suspend fun invoke() {
        target.c(
            1f,
            d_2.p(320),
        )
    }
}
