/*
 * Connects screens that pass composers and flags by hand with ordinary composables.
 * BottomSheetSurface and PollDetailPane wrap their work in a composable lambda and run it with the
 * composer they are given. HomeSheet reads a HomeUiState and sends most taps to the ClickHandler.
 * The detail pane picks voting, results or the new-poll editor from its ScreenState and reports
 * moves through onSelect and onAction.
 */
package app.ui.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.CallbackInvoker
import app.account.CreateRequest
import app.account.HomeCallback
import app.account.HomeUiState
import app.account.PollCards
import app.account.PollDetail
import app.account.ScreenState
import app.handlers.ClickHandler
import app.poll.Group
import app.poll.ui.PollUi
import app.poll.ui.SectionTitle
import app.ui.AppComponents
import app.ui.PrimaryButton
import androidx.compose.material3.SnackbarHostState
import app.ui.theme.LocalPalette
import com.zalbedex.app.R
import errors.errorMessageOf
import errors.findAppException as findInCauses

object ComposeHelpers {
    fun findAppException(t: Throwable) = t.findInCauses()

    fun errorMessage(resId: Int, e: Throwable) = errorMessageOf(resId, e)

    /** The Home body in the compiled form the decompiled layout calls; see [HomeSheet]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BottomSheetSurface(
        state: HomeUiState, now: Long, handler: ClickHandler, snackbars: SnackbarHostState, selectable: Boolean,
        selectedPollId: String?, onRefresh: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int,
    ) {
        // The changed flags go straight to the wrapped lambda, and onRefresh is wrapped so that
        // its return value is dropped.
        val content: @Composable () -> Unit = { HomeSheet(state, now, handler, snackbars, selectedPollId, { onRefresh() }, modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The Home body: the group (its title opens the groups sheet), the account button, the invite
     * code with copy and share, the members, the polls, a new-poll button, refresh, and the snackbars.
     */
    @Composable
    fun HomeSheet(
        state: HomeUiState, now: Long, handler: ClickHandler, snackbars: SnackbarHostState, selectedPollId: String?,
        onRefresh: () -> Unit, modifier: Modifier,
    ) {
        val palette = LocalPalette.current
        // The Scaffold places the snackbar host. Its inner padding is applied before the 16dp
        // content padding.
        Scaffold(modifier, containerColor = palette.background, snackbarHost = { SnackbarHost(snackbars) }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Without a group, the title falls back to the groups label; either way,
                    // tapping it calls handler.onGroups.
                    Text(
                        state.group?.name ?: stringResource(R.string.groups_title),
                        Modifier.weight(1f).clickable(onClick = handler.onGroups),
                        color = palette.text,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    // A blank or empty display name shows the unknown-guest label instead.
                    TextButton(handler.onAccount) { Text(state.displayName.ifBlank { stringResource(R.string.unknown_guest) }) }
                }
                // The spinner does not replace the rest of the body. An error is resolved to text
                // above refresh, and refresh is disabled while busy.
                if (state.isLoading) CircularProgressIndicator()
                state.error?.let { Text(it.resolve(), color = MaterialTheme.colorScheme.error) }
                TextButton(onRefresh, enabled = !state.isBusy) { Text(stringResource(R.string.home_refresh)) }
                // The invite card and the members appear only with a group. Share and copy both go
                // through CallbackInvoker with this group and are told apart by kinds 4 and 3.
                state.group?.let { group: Group ->
                    AppComponents.GroupCodeCard(
                        group.inviteCode,
                        onShare = { CallbackInvoker(handler, group, 4).invoke() },
                        onCopy = { CallbackInvoker(handler, group, 3).invoke() },
                    )
                    AppComponents.showMemberList(state.members, handler.onMembers)
                }
                SectionTitle(stringResource(R.string.home_polls))
                // The empty message needs both no polls and no poll load running, so an empty list
                // that is still loading shows nothing.
                if (state.polls.isEmpty() && !state.pollsLoading) {
                    Text(stringResource(R.string.home_no_polls_title), color = palette.text)
                }
                // weight(1f) gives the list the height left over, which keeps the new-poll button
                // on screen below it. Keying rows by id keeps each row's state when the list
                // changes.
                LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A card is clickable only when nothing is busy and it is not the poll already
                    // open in the detail pane.
                    items(state.polls, key = { it.id }) { poll ->
                        PollCards.PollCard(poll, now, !state.isBusy && poll.id != selectedPollId, { handler.onPoll(poll) })
                    }
                }
                state.group?.let { group -> PrimaryButton(stringResource(R.string.home_new_poll), { handler.onNewPoll(group) }) }
            }
        }
    }

    /**
     * The detail pane beside the Home body on wide screens: the selected poll's vote or results, or the new-poll
     * editor, each embedded; their moves go through [HomeCallback] into [onSelect], and back is [onAction].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PollDetailPane(
        detail: ScreenState, group: Group?, onSelect: Function1<Any?, Any?>, onAction: Function0<Any?>,
        modifier: Modifier, composer: Composer, changed: Int,
    ) {
        // The detail draws inside a Box that carries the caller's modifier. Any state other than
        // PollDetail or CreateRequest leaves the Box empty.
        val content: @Composable () -> Unit = {
            Box(modifier) {
                val select = onSelect as Function1<Any?, Any?>
                val pane = currentComposer
                // When the new-poll editor creates a poll, the pane switches to voting on it by
                // passing a PollDetail with showResults false to onSelect. Back from any pane
                // calls onAction.
                when (detail) {
                    is PollDetail -> if (detail.showResults) {
                        PollUi.ResultsScreen(detail.groupId, detail.pollId, onAction, HomeCallback(select, detail, 0), HomeCallback(select, detail, 1), null, true, pane, 0, 0x20)
                    } else {
                        PollUi.VoteScreen(detail.groupId, detail.pollId, onAction, HomeCallback(select, detail, 2), null, true, pane, 0, 0x10)
                    }
                    is CreateRequest -> AppComponents.CreatePollScreen(
                        detail.groupId, { onAction() }, { pollId -> onSelect(PollDetail(detail.groupId, pollId, false)) },
                        detail.toString(), embedded = true,
                    )
                    else -> Unit
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
