// Stand-in for the minified name of foundation's selection modifiers: b = Modifier.toggleable(value, enabled, role,
// onValueChange).
package G

import androidx.compose.ui.Modifier
import androidx.compose.foundation.selection.toggleable

object c_2 {
    @JvmStatic fun b(modifier: Modifier, value: Boolean, enabled: Boolean, role: X0.j_2, onValueChange: Function1<Any?, Any?>) =
        modifier.toggleable(value, enabled = enabled, role = role.role) { onValueChange.invoke(it) }
}
