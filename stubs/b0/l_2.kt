// Stand-in for the minified name of androidx.compose.runtime.Composer.Empty.
package b0

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField val a: Any = Composer.Empty
}
