// Stand-in for a minified facade of androidx.compose.runtime.saveable: b = Saver(save, restore).
package m0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import app.saveable.j_2

object k_2 {
    @JvmStatic
    fun b(save: (SaverScope, Any?) -> Any?, restore: (Any) -> Any?): j_2 = j_2(Saver(save, restore))
}
