package app.state

import android.content.Intent

/**
 * Takes the poll that a tapped notification names (its groupId, pollId and type extras) as the target to open. A
 * type naming the reveal opens the results; any other (a new poll, a reminder) opens voting. An intent without both
 * ids leaves the target as it is.
 */
fun AppState.readTarget(intent: Intent) {
    val groupId = intent.getStringExtra("groupId") ?: return
    val pollId = intent.getStringExtra("pollId") ?: return
    val showResults = intent.getStringExtra("type")?.contains("reveal", ignoreCase = true) == true
    pendingTarget.value = PollTarget(groupId, pollId, showResults)
}
