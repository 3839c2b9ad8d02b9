package app.handlers

/** A merged lambda class over a state; kind 5 (the Home detail pane's selection) puts its argument in the state. */
class StateUpdateLambda(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            5 -> state.value = value
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
