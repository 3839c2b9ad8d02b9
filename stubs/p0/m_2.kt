// Stand-in for the minified name of the androidx.compose.ui.Modifier companion: a = the empty Modifier (itself a
// modifier, as the decompiled code holds it).
package p0

import androidx.compose.ui.Modifier

class m_2 private constructor() : p_2(Modifier) {
    companion object {
        @JvmField val a = m_2()
    }
}
