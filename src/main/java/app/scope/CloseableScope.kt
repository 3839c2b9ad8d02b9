package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import z6.h_2

// Scope over a fixed context that is cancelled when closed.
class CloseableScope(
    @JvmField val coroutineContext: h_2
) : AutoCloseable, CoroutineScope {
    override fun c(): h_2 = coroutineContext

    /**
     * Passes a null cause; each close() call cancels the context again.
     */
    override fun close() {
        coroutineContext.cancel(null)
    }
}
