// Stand-ins for minified kotlinx.coroutines names: B_2 = CoroutineScope, O_2.a = Dispatchers.Default,
// D_2.z(scope, context, start, block, mask) = launch (BuildersKt.launch$default).
package V7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias B_2 = CoroutineScope

object O_2 {
    val a: CoroutineContext = Dispatchers.Default
}

object D_2 {
    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }
}
