// Stand-in for the minified name of androidx.compose.material3.TextFieldColors: wraps the real colours, which
// are handed on unwrapped to the real text fields.
package Y

import androidx.compose.material3.TextFieldColors

class R2_2(@JvmField val colors: TextFieldColors)
