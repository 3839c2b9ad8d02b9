// Stand-in for androidx.hilt:hilt-work (not served here): the @HiltWorker marker, and HiltWorkerFactory,
// the WorkerFactory that the app registers with WorkManager; it builds each worker class through the
// assisted factory kept under the class's name, and leaves other classes to WorkManager's default.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

@Target(AnnotationTarget.CLASS)
annotation class HiltWorker

fun interface WorkerAssistedFactory<T : ListenableWorker> {
    fun create(appContext: Context, parameters: WorkerParameters): T
}

class HiltWorkerFactory(private val workerFactories: Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        workerFactories[workerClassName]?.get()?.create(appContext, workerParameters)
}
