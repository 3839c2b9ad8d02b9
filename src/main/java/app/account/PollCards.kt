/*
 * Draws one card of the home poll list in Compose. The card fills the width and takes its surface
 * and text colors from the current palette. It shows the poll's question, and also the time left
 * while the poll's results are not yet visible at nowMs. A click calls onClick only while enabled
 * is true.
 */
package app.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.poll.Poll
import app.poll.ui.PollUi
import app.ui.theme.LocalPalette

object PollCards {
    /** One poll of the home list: its question, and the time left while it is open; a click opens it. */
    @JvmStatic
    @Composable
    fun PollCard(poll: Poll, nowMs: Long, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
        val palette = LocalPalette.current
        Card(
            modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick),
            colors = CardDefaults.cardColors(containerColor = palette.surface, contentColor = palette.text),
        ) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(poll.question, style = MaterialTheme.typography.titleMedium)
                if (!poll.isResultVisible(nowMs)) {
                    // The time left is closesAtMs minus nowMs, so it changes only when the caller
                    // passes a new nowMs; closesAtMs 90000 with nowMs 30000 gives 60000.
                    Text(PollUi.formatRemaining(poll.closesAtMs - nowMs), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
