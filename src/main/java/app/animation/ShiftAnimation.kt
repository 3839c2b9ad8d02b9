/*
 * Suspend block that calls c on one c_2 with 50f and, after that call returns, with 0f, using
 * d_2.p numbers 140 and then 260.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope
import r.c_2
import r.d_2

class ShiftAnimation(private val offsetAnimatable: c_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        offsetAnimatable.c(
            50f,
            d_2.p(140, 0, null, 6)
        )
        offsetAnimatable.c(
            0f,
            d_2.p(260, 0, null, 6)
        )
    }
}
