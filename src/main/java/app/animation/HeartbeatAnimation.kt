/*
 * Suspend block that moves three c_2 holders through three stages, each calling c on offset,
 * scaleY and scaleX in that order with one shared d_2.p number per stage (120, then 110, then
 * 180).
 */
package app.animation

import kotlinx.coroutines.CoroutineScope
import r.c_2
import r.d_2

class HeartbeatAnimation(
    private val offsetAnimatable: c_2,
    private val scaleYAnimatable: c_2,
    private val scaleXAnimatable: c_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        offsetAnimatable.c(
            4.0f,
            d_2.p(120, 0, null, 6)
        )
        scaleYAnimatable.c(
            0.94f,
            d_2.p(120, 0, null, 6)
        )
        scaleXAnimatable.c(
            1.05f,
            d_2.p(120, 0, null, 6)
        )

        // The second stage starts only after all three first-stage calls have returned, because
        // suspend calls run in sequence.
        offsetAnimatable.c(
            -2.0f,
            d_2.p(110, 0, null, 6)
        )
        scaleYAnimatable.c(
            1.04f,
            d_2.p(110, 0, null, 6)
        )
        scaleXAnimatable.c(
            0.98f,
            d_2.p(110, 0, null, 6)
        )

        // The final stage passes 0f, 1.0f and 1.0f to the three holders.
        offsetAnimatable.c(
            0f,
            d_2.p(180, 0, null, 6)
        )
        scaleYAnimatable.c(
            1.0f,
            d_2.p(180, 0, null, 6)
        )
        scaleXAnimatable.c(
            1.0f,
            d_2.p(180, 0, null, 6)
        )
    }
}
