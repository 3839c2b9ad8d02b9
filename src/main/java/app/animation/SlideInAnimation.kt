package app.animation

import kotlinx.coroutines.CoroutineScope
import r.L_2
import r.M_2
import r.c_2
import r.z_2

class SlideInAnimation(private val offsetAnimatable: c_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Keyframes over 420 ms: 0 at start, -22 at 160 ms, back to 0 at the end
        val keyframes = L_2()
        // Kept equal to the last keyframe time, 420.
        keyframes.a = 420
        keyframes.a(0.0f, 0)
        // z_2.a is set on the two later keyframes only.
        keyframes.a(-22.0f, 160).b = z_2.a
        keyframes.a(0.0f, 420).b = z_2.a
        offsetAnimatable.c(
            0f,
            M_2(keyframes)
        )
    }
}
