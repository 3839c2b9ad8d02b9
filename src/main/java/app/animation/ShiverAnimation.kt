/*
 * Suspend block that calls c three times in sequence on one c_2, with -8f, 5f and then 0f, each
 * paired with its own d_2.p number (140, 130, 200).
 */
package app.animation

import kotlinx.coroutines.CoroutineScope
import r.c_2
import r.d_2

class ShiverAnimation(private val offsetAnimatable: c_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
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
