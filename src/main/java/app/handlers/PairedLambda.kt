package app.handlers

import app.account.HomeUiState
import app.poll.Group

/** A merged lambda class over two captured values; kind 19 (the Home detail pane's back) goes back to the current group. */
class PairedLambda(private val kind: Int, private val first: Any?, private val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            19 -> {
                val group: Group? = ((second as androidx.compose.runtime.State<*>).value as HomeUiState).group
                if (group != null) (first as ClickHandler).onSelectGroup.invoke(group)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
