// Stand-in for the minified name of the androidx.compose.ui.Modifier companion: a = the empty Modifier.
package p0

import androidx.compose.ui.Modifier

object m_2 {
    @JvmField val a = p_2(Modifier)
}
