/*
 * Suspend block that calls c on one c_2 twice, one after another: first with 0.96f, then with
 * 1.0f, each with its own d_2.p argument.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope
import r.c_2
import r.d_2

class SettleAnimation(private val scaleAnimatable: c_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scaleAnimatable.c(
            0.96f,
            d_2.p(160, 0, null, 6)
        )
        scaleAnimatable.c(
            1.0f,
            d_2.p(220, 0, null, 6)
        )
    }
}
