// Stand-ins for foundation-layout names under the invented names the decompiled Java uses: SizeModifiers =
// height; InsetsLimit = WindowInsets.only; LayoutModifiers = the sides it takes and padding (dp).
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeModifiers {
    @JvmStatic fun sized(height: Float) = Modifier.height(Dp(height))
}

class InsetsLimit(insets: WindowInsets, sides: Int) {
    @JvmField val limited: WindowInsets = insets.only(
        listOfNotNull(
            WindowInsetsSides.Horizontal.takeIf { sides and LayoutModifiers.sidesHorizontal != 0 },
            WindowInsetsSides.Bottom.takeIf { sides and LayoutModifiers.sidesBottom != 0 },
        ).reduce { a, b -> a + b },
    )
}

object LayoutModifiers {
    @JvmField val sidesHorizontal = 1
    @JvmField val sidesBottom = 2

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
