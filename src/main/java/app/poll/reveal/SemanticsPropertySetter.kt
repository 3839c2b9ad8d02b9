package app.poll.reveal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

internal class SemanticsPropertySetter(private val namespace: String, private val desc: Boolean) : (SemanticsPropertyReceiver) ->
    Unit{override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    // The first argument becomes the content description and the second the selected state read by
    // accessibility services.
    semanticsPropertyReceiver.contentDescription = namespace
    semanticsPropertyReceiver.selected = desc
    }
}
