// Stand-in for the minified name of compose-ui's semantics Role, built from its ordinal (2 = Switch).
package X0

import androidx.compose.ui.semantics.Role

class j_2(ordinal: Int) {
    val role: Role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList)[ordinal]
}
