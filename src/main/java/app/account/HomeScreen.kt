package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.poll.ui.SectionTitle
import app.screen.NavigateAction
import app.ui.PrimaryButton
import app.ui.theme.LocalPalette
import com.zalbedex.app.R
import com.zalbedex.app.ui.navigation.ResultsRoute
import com.zalbedex.app.ui.navigation.VoteRoute
import home.HomeModel
import kotlinx.coroutines.delay
import n2.E_2

/**
 * The Home destination: the selected group with its members and polls; the group title opens the
 * groups sheet. A poll or a new-poll request put in the screen state is handed to navigation.
 */
@Composable
internal fun HomeScreen(homeModel: HomeModel, nav: E_2, viewModel: PollViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    val now by produceState(System.currentTimeMillis()) {
        while (true) {
            delay(1000)
            value = System.currentTimeMillis()
        }
    }
    val screenState = remember { mutableStateOf<ScreenState>(UnreachableBranchMarker) }
    var showGroups by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(screenState.value) {
        when (val request = screenState.value) {
            is PollDetail -> E_2.o(
                nav,
                if (request.showResults) ResultsRoute(request.groupId, request.pollId) else VoteRoute(request.groupId, request.pollId),
                null, 6,
            )
            is CreateRequest -> NavigateAction(nav, 2)(request.groupId)
            else -> return@LaunchedEffect
        }
        screenState.value = UnreachableBranchMarker
    }

    val state = uiState
    val palette = LocalPalette.current
    Column(
        Modifier.fillMaxSize().background(palette.background).systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            state.group?.name ?: "",
            Modifier.clickable { showGroups = true },
            color = palette.text,
            style = MaterialTheme.typography.headlineSmall,
        )
        state.error?.let { Text(it.resolve(), color = MaterialTheme.colorScheme.error) }
        SectionTitle(stringResource(R.string.home_polls))
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.polls, key = { it.id }) { poll ->
                PollCards.PollCard(poll, now, !state.isBusy, {
                    screenState.value = PollDetail(poll.groupId, poll.id, poll.isResultVisible(now))
                })
            }
        }
        state.group?.let { group ->
            PrimaryButton(stringResource(R.string.home_new_poll), {
                screenState.value = CreateRequest(group.id, System.currentTimeMillis())
            })
        }
    }
}
