/*
 * Draws the results screen body inside a padded slot and picks one of four branches from the
 * current ResultsUiState. These are a loading box, a box for a missing poll, an action row while
 * results are still hatching or absent, or the full poll results. The checks run in that order, so
 * loading wins over everything else. Each branch uses its own replace group key, so a state change
 * swaps one branch's slots for another's.
 */
package app.poll.reveal

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.poll.Poll
import app.list.ActionRow
import app.ui.common.Surface
import app.ui.layout.PaddedBox
import app.ui.state.ContentsContent

internal class ResultsContent(private val poll: Poll?, private val state: State<ResultsUiState>, private val onVoteAgain: () -> Unit, private val embedded: Boolean, private val viewModel: RevealViewModel, private val onNewPoll: () -> Unit) : (PaddingValues, Composer, Int) -> Unit
{
	override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int)
	{
		var dirty = changed
		// If the caller gave no change bits for paddingValues, the composer is asked. A result of
		// 4 means the padding changed, and 2 means it did not.
		if ((dirty and 6) == 0) dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
		// The body is skipped only when the padding is reported unchanged (2), bit 16 is set, bit
		// 1 is clear, and the composer allows skipping.
		if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
		else
		{
			val results = state.value.outcome
			if (state.value.isLoading)
			{
				composer.startReplaceGroup(2096961734)
				PaddedBox(paddingValues, ComposableSingletons.loadingContent, composer, dirty and 14 or 48)
				composer.endReplaceGroup()
			}
			else if (poll == null) {
				composer.startReplaceGroup(2096966614)
				PaddedBox(paddingValues, composableLambda(composer, 2066698825, true, ContentsContent(state, 3)), composer, dirty and 14 or 48)
				composer.endReplaceGroup()
			}
			else if (state.value.stillHatching || results == null)
			{
				composer.startReplaceGroup(2096977852)
				Surface(Modifier.padding(paddingValues), 0f, composableLambdaInstance(63246937, true, ActionRow(poll, onVoteAgain, embedded, state, 1)), composer, 384, 2)
				composer.endReplaceGroup()
			}
			else
			{
				composer.startReplaceGroup(2096990194)
				Surface(Modifier.padding(paddingValues), 0f, composableLambda(composer, -1464472968, true, PollContent(poll, results, viewModel, onNewPoll, embedded, state)), composer, 384, 2)
				composer.endReplaceGroup()
			}
		}
	}
}
