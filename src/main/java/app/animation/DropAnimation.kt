/*
 * Suspend block that makes a single call to c on the held c_2, passing 28.0f and d_2.p(280, 0,
 * null, 6).
 */
package app.animation

import kotlinx.coroutines.CoroutineScope
import r.c_2
import r.d_2

class DropAnimation(private val offsetAnimatable: c_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        offsetAnimatable.c(
            28.0f,
            d_2.p(280, 0, null, 6)
        )
    }
}
