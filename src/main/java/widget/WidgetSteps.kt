package widget

import androidx.glance.appwidget.updateAll
import com.zalbedex.app.widget.EggWidgetWorker
import kotlin.coroutines.Continuation
import sync.WorkOutcome

private const val JOB = "widget"

/** Builds the widget state from the app's data and keeps it for the widgets; a failure asks for a retry. */
class SaveWidgetStateStep(private val worker: EggWidgetWorker, completion: Continuation<*>?) : suspend () -> WorkOutcome {
    override suspend fun invoke(): WorkOutcome =
        try {
            EggWidget.save(worker.appContext, worker.buildWidgetState())
            WorkOutcome.CONTINUE
        } catch (e: Exception) {
            worker.failures.record(JOB, e)
            WorkOutcome.RETRY
        }
}

/** Redraws every placed widget with the kept state. */
class RedrawWidgetsStep(private val worker: EggWidgetWorker, completion: Continuation<*>?) : suspend () -> WorkOutcome {
    override suspend fun invoke(): WorkOutcome {
        EggWidget().updateAll(worker.appContext)
        return WorkOutcome.CONTINUE
    }
}

/** Keeps the periodic refresh scheduled (an existing schedule stays as it is). */
class ScheduleWidgetUpdatesStep(private val worker: EggWidgetWorker, completion: Continuation<*>?) : suspend () -> WorkOutcome {
    override suspend fun invoke(): WorkOutcome {
        WidgetUpdateScheduler.scheduleUpdates(worker.appContext)
        return WorkOutcome.CONTINUE
    }
}

/** The run got through, so earlier failures no longer count as in a row. */
class ResetWidgetFailuresStep(private val worker: EggWidgetWorker, completion: Continuation<*>?) : suspend () -> WorkOutcome {
    override suspend fun invoke(): WorkOutcome {
        worker.failures.reset(JOB)
        return WorkOutcome.CONTINUE
    }
}

class FinishWidgetStep(private val worker: EggWidgetWorker, completion: Continuation<*>?) : suspend () -> WorkOutcome {
    override suspend fun invoke(): WorkOutcome = WorkOutcome.SUCCESS
}
