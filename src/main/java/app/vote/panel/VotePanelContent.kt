/*
 * Vote panel drawing. The panel is a (Composer, Int) function that runs a composable Panel within
 * the caller's composer. Panel reads the shared VoteUiState holder on each recomposition and draws
 * one card per option. Taps write the option into the handler's selected state. The ActionRow
 * below receives the same holder, view model and handler, so selection, submit and status share
 * one state.
 */
package app.vote.panel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.list.ActionRow
import app.poll.ui.PollUi
import app.vote.DidSelectOption
import app.vote.VoteDeferredAction
import app.vote.VoteUiState
import app.vote.VoteViewModel
import app.ui.theme.LocalPalette
import coil.compose.AsyncImage
import com.zalbedex.app.R

/**
 * The vote panel: the question, the countdown to closing, the options with their pictures (a tap selects one,
 * until the user has voted) and the vote button or status text. [embedded] leaves out the navigation-bar padding.
 */
class VotePanelContent(
    private val embedded: Boolean,
    private val uiState: State<*>,
    private val viewModel: VoteViewModel,
    private val handler: DidSelectOption,
) : (Composer, Int) -> Unit {
    /**
     * The changed flags are not used; Panel is always called with 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Panel() }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The constructor takes State<*>, so reading it as State<VoteUiState> is an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Panel() {
        // Reading value here subscribes Panel to the state, so every change to the screen's merged
        // state redraws the panel.
        val state = (uiState as State<VoteUiState>).value
        // Without a poll the panel draws nothing at all, including the action row.
        val poll = state.poll ?: return
        val palette = LocalPalette.current
        // Cards stop taking taps once a vote exists, for observers, and while a submit is in
        // flight. For example, myVote set with isSubmitting false still locks.
        val locked = state.myVote != null || state.isObserver || state.isSubmitting
        // The local selection wins over the cast vote. For example, with selected null and myVote
        // on "b", card "b" gets the accent border.
        val chosen = state.selectedOptionId ?: state.myVote?.optionId
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(poll.question, style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.vote_closes_in, PollUi.formatRemaining(state.remainingMs)), style = MaterialTheme.typography.bodyMedium)
            // The chosen card gets a 2 dp accent border. The others get 1 dp in the palette's text
            // colour at 20% alpha.
            poll.options.forEach { option ->
                OutlinedCard(
                    Modifier.fillMaxWidth().clickable(enabled = !locked, onClick = VoteDeferredAction(0, option, handler.selected)),
                    border = BorderStroke(if (option.id == chosen) 2.dp else 1.dp, if (option.id == chosen) palette.accent else palette.text.copy(alpha = 0.2f)),
                ) {
                    // Picture and text sit side by side, centred vertically, 12 dp apart.
                    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // A picture shows only when the option has a URL and it has not expired;
                        // otherwise the row holds the text alone.
                        if (option.imageUrl != null && !option.imageExpired) {
                            // The image is cropped into a 56 dp square with 12 dp rounded corners.
                            // Its description names the option's text.
                            AsyncImage(
                                model = option.imageUrl,
                                contentDescription = stringResource(R.string.poll_option_image_description, option.text),
                                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        Text(option.text, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
            // The error is resolved to a string during composition. It is drawn in MaterialTheme's
            // error colour rather than a palette colour.
            state.error?.let { Text(it.resolve(), color = MaterialTheme.colorScheme.error) }
            // The action row runs in the current composer with changed flags 0.
            ActionRow(embedded, uiState, viewModel, handler).invoke(currentComposer, 0)
        }
    }
}
