package app.ui.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import app.ui.elevation.animateElevation
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ElevationJob(
    animatable: Animatable<Dp, AnimationVector1D>,
    target: Dp,
    animate: Boolean,
    levels: ElevationLevels,
    interaction: Interaction?,
) {
    // The elevation is left alone when it already targets this value, so repeated calls do not restart
    // a running animation.
    if (animatable.targetValue != target) {
        if (!animate) {
            // Without animation the value jumps straight to the target.
            animatable.snapTo(target)
        } else {
            // Pick the interaction that the current value belongs to, so the animation starts from it
            val lastInteraction = when (animatable.targetValue) {
                // The when picks the first match, so if two levels are equal, pressed wins over
                // hovered, and hovered over focused.
                levels.pressed -> PressInteraction.Press(Offset.Zero)
                levels.hovered -> HoverInteraction.Enter()
                levels.focused -> FocusInteraction.Focus()
                else -> null
            }
            // A null lastInteraction means the current target matched none of the three levels.
            animatable.animateElevation(target, lastInteraction, interaction)
        }
    }
}
