package app.animation

import T6.B_2
import r.c_2
import r.d_2

class ShiverAnimation(private val offsetAnimatable: c_2) : suspend (B_2) -> Unit {

    override suspend fun invoke(scope: B_2) {
        // Stages of 140, 130 and 200 total 470 and finish back at 0.
        offsetAnimatable.c(
            -8f,
            d_2.p(140, 0, null, 6)
        )
        offsetAnimatable.c(
            5f,
            d_2.p(130, 0, null, 6)
        )
        offsetAnimatable.c(
            0f,
            d_2.p(200, 0, null, 6)
        )
    }
}
