// Stand-in for the minified name of foundation's selection modifiers: b = Modifier.toggleable(value, enabled, role,
// onValueChange).
package G

import androidx.compose.foundation.selection.toggleable
import p0.p_2

object c_2 {
    @JvmStatic fun b(modifier: p_2, value: Boolean, enabled: Boolean, role: X0.j_2, onValueChange: Function1<Any?, Any?>) =
        p_2(modifier.modifier.toggleable(value, enabled = enabled, role = role.role) { onValueChange.invoke(it) })
}
