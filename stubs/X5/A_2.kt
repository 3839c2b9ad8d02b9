// Stand-in for the minified name of kotlin.ranges' coerce helpers: g = coerceAtMost; s = the close icon.
package X5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object A_2 {
    @JvmStatic fun g(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    /** s = the close icon (Icons.Filled.Close), merged in beside the range helpers. */
    @JvmStatic fun s(): ImageVector = Icons.Filled.Close
}
