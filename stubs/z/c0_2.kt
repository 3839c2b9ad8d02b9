// Stand-in for the minified name of foundation-layout's PaddingValues(start, top, end, bottom), sizes in dp.
package z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class c0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
