// Stand-in for the minified name of material3's button facade: b = Button(onClick, modifier, enabled, shape,
// colors, elevation, border, contentPadding, interactionSource, content) in compiled form; j = TextButton
// with the same parameters; e = IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content); m = the animation spec of a motion-scheme token (a spring). The label runs as the real lambda's three-argument form (a cast to the
// function type would be refused: Kotlin's cast check takes the first FunctionN it implements).
package Y

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object E1_2 {
    /**
     * Only default bits 4 (enabled) and 32 (elevation) are read here; every other left-out
     * argument gets its default only when passed as null. The changed mask is ignored and the
     * content runs under 0, whereas the compiled Button uses both masks.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, label: ComposableLambda, composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Button(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (default and 4 != 0) true else enabled,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors ?: ButtonDefaults.buttonColors(),
                elevation = if (default and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
                border = border,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
                interactionSource = interactionSource,
                content = { label.invoke(this, currentComposer, 0) },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun e(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, shape: Shape?, icon: ComposableLambda, composer: Composer, changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (default and 4 != 0) true else enabled,
                colors = colors ?: IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource,
                shape = shape ?: IconButtonDefaults.standardShape,
                content = { icon.invoke(currentComposer, 0) },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun j(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, label: ComposableLambda, composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (default and 4 != 0) true else enabled,
                shape = shape ?: ButtonDefaults.textShape,
                colors = colors ?: ButtonDefaults.textButtonColors(),
                elevation = elevation,
                border = border,
                contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
                interactionSource = interactionSource,
                content = { label.invoke(this, currentComposer, 0) },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The token is ignored: every motion token gets spring() with its default damping and
     * stiffness, while material3 gives each motion-scheme token its own spec from the theme's
     * MotionScheme.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun m(token: a0.v_2, composer: Composer): androidx.compose.animation.core.FiniteAnimationSpec<Float> =
        androidx.compose.animation.core.spring()
}
