/*
 * Restarts a fade-in by snapping alpha to 0 and then animating it to fully opaque over 900 ms.
 */
package app.poll.reveal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun fadeInCoroutine(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.snapTo(0f)
    alpha.animateTo(1f, tween(900))
}
