// Holders for ui-graphics values (minified): g_2 = a path, D_2 = an outline holding one in f,
// O_2 = a solid-colour brush.
package w0

import androidx.compose.ui.graphics.Path

class g_2(@JvmField val path: Path)

class D_2(@JvmField val f: g_2)

class O_2(@JvmField val color: Long)
