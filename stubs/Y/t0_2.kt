// Stand-in for the minified name of material3's Icon(ImageVector, …) in compiled form; tint packed.
package Y

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object t0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) {
        // Unlike the compiled Icon, the changed mask is not used for skipping; the body always
        // runs under a changed mask of 0.
        val content: @Composable () -> Unit = {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                tint = if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
