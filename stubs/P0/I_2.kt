// Holder for the minified ContentDrawScope that NavigationLambda's draw lambdas (kinds 9, 10) use:
// a() draws the content, then y0.e_2.v draws a path over it.
package P0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class I_2(@JvmField val scope: ContentDrawScope) {
    fun a() = scope.drawContent()
}
