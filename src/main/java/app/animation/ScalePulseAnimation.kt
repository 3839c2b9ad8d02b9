/*
 * Suspend block that calls c on scaleX with 1.07f and then on scaleY with 0.96f, both with
 * d_2.p(280, 0, z_2.a, 2).
 */
package app.animation

import kotlinx.coroutines.CoroutineScope
import r.c_2
import r.d_2
import r.z_2

class ScalePulseAnimation(
    private val scaleXAnimatable: c_2,
    private val scaleYAnimatable: c_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scaleXAnimatable.c(
            1.07f,
            d_2.p(280, 0, z_2.a, 2)
        )
        scaleYAnimatable.c(
            0.96f,
            d_2.p(280, 0, z_2.a, 2)
        )
    }
}
