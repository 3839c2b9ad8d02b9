/*
 * Packs one of several deferred actions into a single invokable object: kind picks the action, and
 * target and argument are cast to the types that action needs.
 */
package app.vote

import androidx.compose.runtime.MutableState
import app.poll.ui.ValueSink
import app.icons.ChannelSource
import app.ui.MainDispatchers
import app.ui.ChannelUtils
import app.layout.MeasureNode
import app.layout.LayoutScope

class VoteDeferredAction(val kind: Int, val target: Any, val argument: Any) : () -> Unit {
    override fun invoke() {
        // A kind whose target or argument has the wrong type throws ClassCastException at invoke
        // time.
        when (kind) {
            0 -> (target as app.poll.PollOption).let { it.id }.let { (argument as MutableState<String?>).value = it }
            1 -> (target as ValueSink).set(argument)
            2 -> {
                val node = target as MeasureNode
                val scope = argument as LayoutScope
                node.measured = node.measurePolicy.measure(
                    scope.node.constraints,
                    scope.layoutDirection,
                    scope,
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                val dispatcher = MainDispatchers.IO
                (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = ChannelUtils.receiveIn(argument as ChannelSource, dispatcher)
            }
        }
    }
}
