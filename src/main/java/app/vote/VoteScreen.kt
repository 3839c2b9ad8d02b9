/*
 * Vote screen flow. The screen collects the view model's state and overlays the locally held
 * selection through a derived state. That merged state goes to the vote panel and to the tap
 * handler. An effect keyed on shouldShowResults hands over to the results. The scaffold body shows
 * a spinner, a not-found text or the panel, in that order of precedence.
 */
package app.vote

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.common.Surface
import app.vote.panel.VotePanelContent
import com.zalbedex.app.R

/**
 * The Vote screen: the vote panel over the poll. The selected option lives here until it is cast; once the
 * poll's closing time passes it is revealed and the screen moves on to its results.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoteScreen(viewModel: VoteViewModel, onBack: () -> Unit, onResults: () -> Unit, modifier: Modifier = Modifier, embedded: Boolean = false) {
    // Every new VoteUiState from the view model recomposes whatever reads this state.
    val uiState = viewModel.uiState.collectAsState()
    // rememberSaveable keeps the chosen option id across configuration changes and recreation. It
    // stays null until a card is tapped.
    val selected = rememberSaveable { mutableStateOf<String?>(null) }
    // Whatever selectedOptionId the view model sends is replaced by the local selection. The
    // derived value recomputes when either the collected state or the selection changes.
    val state = remember { derivedStateOf { uiState.value.copy(selectedOptionId = selected.value) } }
    // One handler per composition, writing to the same selected state that the panel's cards set.
    // That lets a submit clear the highlight.
    val handler = remember { DidSelectOption(selected) }
    // Keyed on the flag, the effect restarts only when shouldShowResults flips. It also runs once
    // on entry, hence the check inside.
    LaunchedEffect(state.value.shouldShowResults) {
        if (state.value.shouldShowResults) {
            viewModel.observePoll()
            onResults()
        }
    }
    Scaffold(
        modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.vote_title)) },
                navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) } },
                actions = VoteTopBar,
            )
        },
    ) { padding ->
        when {
            // Loading wins over notFound. For example, isLoading true with notFound true still
            // shows the spinner.
            state.value.isLoading -> Box(Modifier.fillMaxSize().padding(padding), Alignment.Center) { CircularProgressIndicator() }
            state.value.notFound -> Box(Modifier.fillMaxSize().padding(padding), Alignment.Center) { Text(stringResource(R.string.poll_not_found)) }
            else -> Surface(Modifier.padding(padding), 0f, composableLambdaInstance(844416536, true, VotePanelContent(embedded, state, viewModel, handler)), currentComposer, 384, 2)
        }
    }
}
