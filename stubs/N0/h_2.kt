// Stand-in for the minified name of compose-ui's ContentScale companion: b = Fit.
package N0

import androidx.compose.ui.layout.ContentScale

object h_2 {
    @JvmField val b: ContentScale = ContentScale.Fit
}
