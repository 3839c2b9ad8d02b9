// Stand-in for the minified name of androidx.compose.ui.Modifier: wraps a real modifier so decompiled
// code can hold and chain it (c = then) and hand it back to real composables.
package p0

import androidx.compose.ui.Modifier

open class p_2(@JvmField val modifier: Modifier) {
    fun c(other: p_2): p_2 = p_2(modifier.then(other.modifier))
}
