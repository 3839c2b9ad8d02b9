// Stand-in for the minified name of foundation-layout's size modifiers (c = fillMaxSize()).
package z

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object l0_2 {
    @JvmField val c = D_2(Modifier.fillMaxSize())
}
