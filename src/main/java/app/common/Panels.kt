package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalPalette

/** The card that holds a screen's main panel (also called as `CardHost.show` and `app.ui.common.Surface`). */
object Panels {
    /** [default] bit 1 leaves [modifier] out, bit 2 gives the usual elevation. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun panel(modifier: p0.p_2?, elevation: Float, content: j0.e_2, composer: b0.q_2, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Surface(
                modifier = (if (default and 1 != 0) null else modifier)?.modifier?.fillMaxWidth() ?: Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
                color = LocalPalette.current.surface,
                contentColor = LocalPalette.current.text,
                shadowElevation = if (default and 2 != 0) 2.dp else elevation.dp,
            ) {
                Box(Modifier.padding(16.dp)) { (content.real as @Composable () -> Unit)() }
            }
        }
        (body as (Composer, Int) -> Unit)(composer.composer, 0)
    }
}
