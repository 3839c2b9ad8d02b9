// Stand-in for the minified name of compose foundation's Image/background/border facade: c = Image (compiled
// form), f = background(color, shape), g = border(width, color, shape), a = BorderStroke(width, color),
// n = rememberScrollState (compiled form); sizes in dp, colours packed.
package t

import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

object w_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        painter: Painter, modifier: Modifier?, contentDescription: String?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) {
        // Unlike the compiled library Image, which reads the caller's changed flags to skip work
        // and its default mask for every defaulted parameter, this stub passes 0 for changed and
        // reads only bit 32 of default, for alpha.
        val content: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier ?: androidx.compose.ui.Modifier,
                contentScale = contentScale ?: ContentScale.Fit,
                alpha = if (default and 32 != 0) DefaultAlpha else alpha,
                colorFilter = colorFilter,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic fun f(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun g(modifier: Modifier, width: Float, color: Long, shape: Shape) =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    @JvmStatic fun a(width: Float, color: Long) = BorderStroke(Dp(width), Color(color.toULong()))

    /** rememberScrollState() in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(composer: Composer): androidx.compose.foundation.ScrollState {
        val remember: @Composable () -> androidx.compose.foundation.ScrollState = { rememberScrollState() }
        return (remember as (Composer, Int) -> androidx.compose.foundation.ScrollState)(composer, 0)
    }
}
