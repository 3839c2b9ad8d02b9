// Stand-in for the minified facade of kotlinx.coroutines.flow's builders: f(block) = callbackFlow(block).
package W6

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object l_2 {
    @JvmStatic
    fun f(block: suspend ProducerScope<Any?>.() -> Unit): Flow<Any?> = callbackFlow(block)
}
