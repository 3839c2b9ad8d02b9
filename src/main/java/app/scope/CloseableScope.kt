package app.scope

import T6.B_2
import T6.D_2
import z6.h_2

// Scope over a fixed context that is cancelled when closed.
class CloseableScope(
    @JvmField val coroutineContext: h_2
) : AutoCloseable, B_2 {
    override fun c(): h_2 = coroutineContext

    /**
     * Passes a null cause; each close() call forwards to D_2.h again.
     */
    override fun close() {
        D_2.h(coroutineContext, null)
    }
}
