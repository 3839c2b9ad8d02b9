// Stand-in for the minified name of Glance's BroadcastReceiver.goAsync(coroutineContext, block): D runs
// block in a new scope on that context while the broadcast is kept pending; hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g3

import android.content.BroadcastReceiver
import androidx.glance.appwidget.goAsync
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object t_2 {
    @JvmStatic
    fun D(receiver: BroadcastReceiver, context: CoroutineContext, block: suspend (CoroutineScope) -> Unit) =
        receiver.goAsync(context) { block(this) }
}
