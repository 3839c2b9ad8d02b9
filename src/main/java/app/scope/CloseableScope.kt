package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

// Scope over a fixed context that is cancelled when closed.
class CloseableScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {
    /**
     * Passes a null cause; each close() call cancels the context again.
     */
    override fun close() {
        coroutineContext.cancel(null)
    }
}
