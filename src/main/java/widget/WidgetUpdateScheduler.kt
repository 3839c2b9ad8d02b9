/*
 * Enqueues EggWidgetWorker as unique work under two fixed names: a periodic job and a one-time run
 * that can be requested at any time.
 */
package widget

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.zalbedex.app.widget.EggWidgetWorker
import java.util.concurrent.TimeUnit

/**
 * Runs EggWidgetWorker now and every 15 minutes (WorkManager's shortest period).
 */
object WidgetUpdateScheduler {
    const val PERIODIC_WORK = "egg_widget_periodic"
    const val ONE_TIME_WORK = "egg_widget_now"

    fun scheduleUpdates(context: Context) {
        val request = PeriodicWorkRequestBuilder<EggWidgetWorker>(15, TimeUnit.MINUTES).build()
        // KEEP leaves an already enqueued periodic job and its timing untouched, so calling this
        // on every run does not reset the schedule.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(PERIODIC_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun requestUpdate(context: Context) {
        val request = OneTimeWorkRequestBuilder<EggWidgetWorker>().build()
        // REPLACE cancels an unfinished one-time run under this name and enqueues the new one, so
        // bursts of requests end in one latest run.
        WorkManager.getInstance(context).enqueueUniqueWork(ONE_TIME_WORK, ExistingWorkPolicy.REPLACE, request)
    }
}
