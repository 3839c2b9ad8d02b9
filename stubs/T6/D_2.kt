// Stand-in for the minified name of kotlinx.coroutines' launch (BuildersKt.launch$default): y(scope,
// context, start, block, mask) launches block in scope.
package T6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object D_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun y(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** CoroutineScope(context). */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** SupervisorJob(). */
    @JvmStatic
    fun c(): Job = kotlinx.coroutines.SupervisorJob()
}

/** The minified name of kotlinx.coroutines.CoroutineStart. */
typealias C_2 = CoroutineStart
