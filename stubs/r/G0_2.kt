// Stand-in for the minified merged lambdas by which foundation-layout's window-insets padding modifiers pick
// their insets (handed to z.b_2.y); kind 14 = the system bars, kind 15 = the keyboard (ime),
// kind 17 = the status bars.
package r

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

class G0_2(@JvmField val kind: Int) {
    fun padding(modifier: Modifier): Modifier = when (kind) {
        14 -> modifier.systemBarsPadding()
        15 -> modifier.imePadding()
        17 -> modifier.statusBarsPadding()
        else -> throw IllegalArgumentException("insets kind $kind")
    }
}
