// Stand-in for the minified name of foundation-layout's FillElement (a size modifier).
package z

import androidx.compose.ui.Modifier

class D_2(modifier: Modifier) : p0.p_2(modifier)
