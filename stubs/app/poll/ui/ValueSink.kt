// Holder (invented name) for the target of a merged library setter lambda: VoteDeferredAction's kind 1
// hands its argument on to set().
package app.poll.ui

fun interface ValueSink {
    fun set(value: Any)
}
