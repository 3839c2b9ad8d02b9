/*
 * Animates the Float toward 1 when visible and toward 0.8 otherwise, using the given spec, and
 * suspends until the animation ends.
 */
package app.ui.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AlphaFadeJob(animatable: Animatable<Float, AnimationVector1D>, visible: Boolean, animationSpec: AnimationSpec<Float>) {
    animatable.animateTo(if (visible) 1f else 0.8f, animationSpec)
}
