/*
 * Draws a revealed poll's result. ResultsContent creates it only when both a poll and an outcome
 * exist. Content takes option names and order from the poll, and the tallies, winner or tie from
 * the outcome. It takes reactions and errors from state. Because state.value is read during
 * composition, reaction counts and errors redraw when the view model's state changes. Chip taps go
 * to viewModel.toggleReaction, and the button calls onNewPoll.
 */
package app.poll.reveal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.poll.Poll
import app.poll.PollOutcome
import app.poll.ui.SectionTitle
import app.ui.PrimaryButton
import app.ui.theme.LocalPalette
import com.zalbedex.app.R

/** The emoji a result can be reacted to with. */
val REACTION_EMOJI = listOf("🔥", "😂", "😮", "👏", "💔")

/**
 * The revealed result: each option's tally, the total, the winner or the tied options, everyone's reactions
 * (the user's own one marked; picking it again removes it) and the button to start a new poll in the group.
 */
internal class PollContent(
    private val poll: Poll,
    private val outcome: PollOutcome,
    private val viewModel: RevealViewModel,
    private val onNewPoll: () -> Unit,
    private val embedded: Boolean,
    private val state: State<ResultsUiState>,
) : (Composer, Int) -> Unit {
    // Runs Content with the given composer and a mask of 0, so the incoming changed bits are
    // ignored.
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        val palette = LocalPalette.current
        // Maps option id to text so the winner and tied options can be named; if two options share
        // an id, the last text wins.
        val names = poll.options.associate { it.id to it.text }
        // Outside embedded mode the column adds navigation bar padding to keep the button clear of
        // the system bar.
        Column(
            Modifier.fillMaxWidth().then(if (embedded) Modifier else Modifier.navigationBarsPadding()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(poll.question, style = MaterialTheme.typography.titleLarge)
            SectionTitle(
                when {
                    // The winner is checked before ties. An id with no matching option prints as
                    // an empty name.
                    outcome.winnerOptionId != null -> stringResource(R.string.results_winner, names[outcome.winnerOptionId].orEmpty())
                    // Tied names are joined with the default ", " separator, in the order of
                    // tiedOptionIds.
                    outcome.tiedOptionIds.isNotEmpty() -> stringResource(R.string.results_tie, outcome.tiedOptionIds.joinToString { names[it].orEmpty() })
                    else -> stringResource(R.string.results_no_votes)
                }
            )
            poll.options.forEach { option ->
                val count = outcome.tallies[option.id] ?: 0
                // The winner and every tied option are drawn bold.
                val leading = option.id == outcome.winnerOptionId || option.id in outcome.tiedOptionIds
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(option.text, fontWeight = if (leading) FontWeight.Bold else FontWeight.Normal)
                    Text(count.toString(), fontWeight = if (leading) FontWeight.Bold else FontWeight.Normal)
                }
                // The share is count over total: 3 of 12 votes gives 0.25, a bar a quarter of the
                // track. With no votes the share is 0, which avoids dividing by zero.
                val share = if (outcome.totalVotes > 0) count.toFloat() / outcome.totalVotes else 0f
                // The track is the accent at 15% alpha, so an option with no votes still shows an
                // empty bar.
                Row(Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)).background(palette.accent.copy(alpha = 0.15f))) {
                    // Only a non-zero share draws the filled part over the track.
                    if (share > 0f) Row(Modifier.fillMaxWidth(share).height(8.dp).background(palette.accent)) {}
                }
            }
            Text(stringResource(R.string.results_total, outcome.totalVotes), style = MaterialTheme.typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                REACTION_EMOJI.forEach { emoji ->
                    val count = state.value.reactionCounts[emoji] ?: 0
                    // The chip is selected for the user's own emoji. Its label adds the count only
                    // when it is above zero, for example "🔥 3".
                    FilterChip(
                        selected = state.value.myEmoji == emoji,
                        onClick = { viewModel.toggleReaction(emoji) },
                        label = { Text(if (count > 0) "$emoji $count" else emoji) },
                    )
                }
            }
            // The error is resolved to text and shown only while state holds one.
            state.value.error?.let { Text(it.resolve(), color = MaterialTheme.colorScheme.error) }
            PrimaryButton(stringResource(R.string.results_new_poll), onNewPoll)
        }
    }
}
