/*
 * Hosts the Results screen. It collects the view model's uiState and wraps the body in a Scaffold
 * with a back button. It passes the padding, the state and the callbacks to ResultsContent, which
 * picks loading, missing poll, waiting or result.
 */
package app.poll.reveal

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalbedex.app.R

/** The Results screen: a countdown until the poll is revealed, then its result, reactions and next steps. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultsScreen(viewModel: RevealViewModel, onBack: () -> Unit, onVoteAgain: () -> Unit, onNewPoll: () -> Unit, modifier: Modifier = Modifier, embedded: Boolean = false) {
    // collectAsState recomposes this screen on each emission. The same State object is passed
    // down, so children read its current value.
    val state = viewModel.uiState.collectAsState()
    // The poll is read from state.value at this point, so a changed poll creates a new
    // ResultsContent on the next recomposition.
    Scaffold(
        modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.results_title)) },
                navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) } },
            )
        },
    ) { padding ->
        ResultsContent(state.value.poll, state, onVoteAgain, embedded, viewModel, onNewPoll).invoke(padding, currentComposer, 0)
    }
}
