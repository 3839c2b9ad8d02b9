/*
 * Animates the Float to 1 when visible or 0 when hidden, then calls onFinished; if the animation
 * is interrupted, animateTo throws and onFinished is skipped.
 */
package app.ui.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FadeSheetJob(animatable: Animatable<Float, AnimationVector1D>, visible: Boolean, animationSpec: AnimationSpec<Float>, onFinished: () -> Unit) {
    animatable.animateTo(if (visible) 1f else 0f, animationSpec)
    onFinished()
}
