// Holders (invented names) for kotlinx.coroutines calls that VoteDeferredAction's kind 3 (a merged library
// lambda) makes: MainDispatchers.IO = Dispatchers.IO; ChannelUtils.receiveIn = receive one element on a dispatcher.
package app.ui

import app.icons.ChannelSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object MainDispatchers {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}

object ChannelUtils {
    fun receiveIn(source: ChannelSource, dispatcher: CoroutineDispatcher): Any? =
        runBlocking(dispatcher) { source.channel.receive() }
}
