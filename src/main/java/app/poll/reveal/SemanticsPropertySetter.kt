/*
 * Sets an element's accessibility content description and selected flag. Both values are fixed
 * when the setter is constructed, and it is used as a semantics block.
 */
package app.poll.reveal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

internal class SemanticsPropertySetter(private val description: String, private val selected: Boolean) : (SemanticsPropertyReceiver) ->
    Unit{override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    semanticsPropertyReceiver.contentDescription = description
    semanticsPropertyReceiver.selected = selected
    }
}
