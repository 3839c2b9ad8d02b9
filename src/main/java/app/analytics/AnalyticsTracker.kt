/*
 * Logs two events to Firebase Analytics, each with a Bundle holding the group and poll ids as
 * strings. poll_created also carries the option count as an int and the duration as a string.
 */
package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics events, logged to Firebase Analytics. */
class AnalyticsTracker(val firebaseAnalytics: FirebaseAnalytics) {
    fun logReveal(groupId: String, pollId: String) {
        firebaseAnalytics.logEvent("poll_revealed", Bundle().apply {
            putString("group_id", groupId)
            putString("poll_id", pollId)
        })
    }

    fun logPollCreated(groupId: String, pollId: String, optionCount: Int, duration: String) {
        firebaseAnalytics.logEvent("poll_created", Bundle().apply {
            putString("group_id", groupId)
            putString("poll_id", pollId)
            putInt("option_count", optionCount)
            putString("duration", duration)
        })
    }
}
