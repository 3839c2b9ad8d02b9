// Stand-ins for the minified suspend blocks of Glance's GlanceAppWidgetReceiver (glance-appwidget 1.1.1),
// each handing on to the real GlanceAppWidget / GlanceAppWidgetManager members:
// a0_2 = onUpdate (update each id), W = onAppWidgetOptionsChanged (resize), X = onDeleted (deleted),
// Y_2 = ACTION_TRIGGER_LAMBDA (triggerAction), b0_2 = updateManager's block (records receiver and widget);
// the first four start updateManager through the receiver's inlined refreshWidget.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package i2

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.zalbedex.app.widget.EggWidgetReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** The receiver's widget as the library type, whose internal members these blocks call. */
private fun widget(receiver: GlanceAppWidgetReceiver): GlanceAppWidget = receiver.glanceAppWidget

class a0_2(val receiver: EggWidgetReceiver, val context: Context, val ids: IntArray, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EggWidgetReceiver.refreshWidget(receiver, scope, context)
        ids.map { scope.async { widget(receiver).update(context, it) } }.awaitAll()
    }
}

class W(val receiver: EggWidgetReceiver, val context: Context, val id: Int, val options: Bundle, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EggWidgetReceiver.refreshWidget(receiver, scope, context)
        widget(receiver).resize(context, id, options)
    }
}

class X(val receiver: EggWidgetReceiver, val context: Context, val ids: IntArray, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EggWidgetReceiver.refreshWidget(receiver, scope, context)
        ids.forEach { widget(receiver).deleted(context, it) }
    }
}

class Y_2(val receiver: EggWidgetReceiver, val context: Context, val id: Int, val actionKey: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EggWidgetReceiver.refreshWidget(receiver, scope, context)
        widget(receiver).triggerAction(context, id, actionKey)
    }
}

class b0_2(val context: Context, val receiver: EggWidgetReceiver, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            GlanceAppWidgetManager(context).updateReceiver(receiver, receiver.glanceAppWidget)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
        }
    }
}
