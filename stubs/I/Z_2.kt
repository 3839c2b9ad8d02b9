// Stand-in for the minified name of foundation's KeyboardOptions as compiled code builds it: capitalization
// and IME action by their values, the other options at their defaults (mask bits 0 and 3 default those two too).
package I

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

class Z_2(capitalization: Int, imeAction: Int, mask: Int) {
    @JvmField val options = KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else listOf(
            KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
            KeyboardCapitalization.Sentences)[capitalization],
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else listOf(ImeAction.None, ImeAction.Default,
            ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)[imeAction],
    )
}
