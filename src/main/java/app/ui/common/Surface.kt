/*
 * Draws a padded, rounded card in the palette's surface and text colours around content, with the
 * composer and flags passed as plain arguments.
 */
package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalPalette

/** The card that holds a screen's main panel. [default] bit 1 leaves [modifier] out, bit 2 gives the usual elevation. */
@Suppress("UNCHECKED_CAST")
fun Surface(modifier: Modifier?, elevation: Float, content: Any, composer: Composer, changed: Int, default: Int) {
    // Bit 1 of default swaps the given modifier for a bare one, and bit 2 replaces elevation with
    // 2dp. For example, default 3 ignores both the modifier and elevation.
    val body: @Composable () -> Unit = {
        androidx.compose.material3.Surface(
            modifier = (if (default and 1 != 0) Modifier else modifier ?: Modifier).padding(16.dp).fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            color = LocalPalette.current.surface,
            contentColor = LocalPalette.current.text,
            shadowElevation = if (default and 2 != 0) 2.dp else elevation.dp,
        ) {
            // content must be a composable function with no parameters, or this cast fails at run
            // time.
            Box(Modifier.padding(16.dp)) { (content as @Composable () -> Unit)() }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
