package format

import android.content.Context

/**
 * Short texts for spans of time.
 */
object TimeFormat {
    /** Time left in whole hours and minutes, e.g. "2h 5m" or "5m"; under a minute is "<1m". */
    fun formatRemaining(context: Context, ms: Long): String {
        val minutes = ms.coerceAtLeast(0) / 60_000
        return when {
            minutes >= 60 -> "${minutes / 60}h ${minutes % 60}m"
            minutes > 0 -> "${minutes}m"
            else -> "<1m"
        }
    }
}
