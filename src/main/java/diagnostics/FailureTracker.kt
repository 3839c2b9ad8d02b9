package diagnostics

import android.util.Log

/**
 * Logs failures of background work with how many times in a row each job has failed.
 */
class FailureTracker {
    private val counts = HashMap<String, Int>()

    @Synchronized
    fun record(job: String, error: Throwable) {
        val count = counts.getOrDefault(job, 0) + 1
        counts[job] = count
        Log.w("FailureTracker", "$job failed ($count in a row)", error)
    }

    /** The job got through: the next failure counts from one. */
    @Synchronized
    fun reset(job: String) {
        counts.remove(job)
    }
}
