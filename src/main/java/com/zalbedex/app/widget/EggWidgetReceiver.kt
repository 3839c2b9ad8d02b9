/*
 * Handles widget broadcasts for EggWidget. A debug update or a locale change re-runs onUpdate for
 * the ids in the intent, or for every installed widget when it has none. A lambda-trigger intent
 * must carry an action key and a widget id. Everything else goes to the Glance superclass. The
 * update, options-change and delete callbacks pass their arguments, with this receiver, into
 * objects handed to t_2.D along with Dispatchers.Default, while refreshWidget launches in the
 * caller's scope. Any exception raised while handling a broadcast is logged rather than rethrown,
 * except cancellation, which is dropped.
 */
package com.zalbedex.app.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import g3.t_2
import i2.W
import i2.X
import i2.Y_2
import i2.a0_2
import i2.b0_2
import java.util.concurrent.CancellationException
import widget.EggWidget
import widget.WidgetUpdateScheduler

/**
 * The central AppWidgetProvider for the current egg poll.
 */
class EggWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * A CoroutineContext rather than a scope: Dispatchers.Default, handed to each t_2.D call in
     * this class.
     */
    val coroutineScope: CoroutineContext = Dispatchers.Default
    val eggWidget = EggWidget()
    /**
     * Glance reads the widget from here; it is the single EggWidget held by this receiver
     * instance.
     */
    override val glanceAppWidget get() = eggWidget

    public override fun onReceive(context: Context, intent: Intent) {
        try {
            when (intent.action) {
                "androidx.glance.appwidget.action.DEBUG_UPDATE" -> {
                    val manager = AppWidgetManager.getInstance(context)
                    // The component name uses the runtime class's canonical name, so it matches
                    // the receiver class that is actually registered.
                    val componentName =
                        ComponentName(
                            context.packageName,
                            javaClass.canonicalName ?: error("no canonical name"),
                        )
                    // Ids come from EXTRA_APPWIDGET_IDS when the intent has it, otherwise from
                    // every id the manager has bound to this component, so a bare debug intent
                    // refreshes all placed widgets.
                    val appWidgetIds =
                        if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
                            intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!
                        } else {
                            manager.getAppWidgetIds(
                                componentName,
                            )
                        }
                    onUpdate(
                        context,
                        manager,
                        appWidgetIds,
                    )
                }

                // This uses the same id resolution as the debug branch, so a system language
                // change re-runs onUpdate for the affected widgets.
                Intent.ACTION_LOCALE_CHANGED -> {
                    val manager = AppWidgetManager.getInstance(context)
                    val componentName =
                        ComponentName(
                            context.packageName,
                            javaClass.canonicalName ?: error("no canonical name"),
                        )
                    val appWidgetIds =
                        if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
                            intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!
                        } else {
                            manager.getAppWidgetIds(componentName)
                        }
                    onUpdate(
                        context,
                        manager,
                        appWidgetIds,
                    )
                }

                "ACTION_TRIGGER_LAMBDA" -> {
                    // A missing action key, or a widget id left at the -1 default, makes error
                    // throw; the catch below logs it and the action is dropped.
                    val actionKey = intent.getStringExtra("EXTRA_ACTION_KEY") ?: error("Intent is missing ActionKey extra")
                    val appWidgetId = intent.getIntExtra("EXTRA_APPWIDGET_ID", -1)
                    if (appWidgetId == -1) error("Intent is missing AppWidgetId extra")

                    // The context, widget id and action key go into a Y_2 built with this
                    // receiver.
                    t_2.D(
                        this, coroutineScope,
                        Y_2(
                            this@EggWidgetReceiver,
                            context,
                            appWidgetId,
                            actionKey,
                            null,
                        ),
                    )
                }

                else -> super.onReceive(context, intent)
            }
        } catch (cause: CancellationException) {
            // Cancellation is not treated as an error.
        } catch (e: Throwable) {
            // Every other failure ends here, including the errors raised above for malformed
            // intents, and is only logged.
            Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
        }
    }

    /**
     * AppWidgetProvider calls this when the first widget of this provider is added; super runs
     * first, then WidgetUpdateScheduler is set up and asked for an update.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        WidgetUpdateScheduler.scheduleUpdates(context)
        WidgetUpdateScheduler.requestUpdate(context)
    }

    /**
     * This does not call super; the ids go into an a0_2 built with this receiver and context.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        t_2.D(
            this, coroutineScope,
            a0_2(
                this@EggWidgetReceiver,
                context,
                appWidgetIds,
                null,
            ),
        )
    }

    /**
     * The new options bundle for the one widget id is passed on unchanged in a W.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        t_2.D(
            this,
            coroutineScope,
            W(
                this@EggWidgetReceiver,
                context,
                appWidgetId,
                newOptions,
                null,
            ),
        )
    }

    /**
     * The removed ids are passed in an X; nothing is cleared synchronously here.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        t_2.D(
            this,
            coroutineScope,
            X(
                this@EggWidgetReceiver,
                context,
                appWidgetIds,
                null,
            ),
        )
    }

    companion object {
        @JvmStatic
        fun refreshWidget(
            receiver: EggWidgetReceiver,
            scope: CoroutineScope,
            context: Context,
        ) {
            // The block runs in the caller's scope, so it is cancelled with that scope rather than
            // with a broadcast; @JvmStatic lets Java call this on the class.
            scope.launch(block = b0_2(context, receiver, null))
        }
    }
}
