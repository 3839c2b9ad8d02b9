/*
 * Assembles the Home screen from several pieces of shared state: the view model's UI state, a
 * clock that ticks once a second, a saved screen selection and saved flags for the sheets and
 * dialogs. Effects restart when their keys change. They keep the copied state current, ask for the
 * notification permission, join a pending invite code, show notices as snackbars and either
 * navigate to a selection or leave it for the wide layout. A remembered ClickHandler turns user
 * actions into writes to that state, and the shared objects are passed to HomeContent.
 */
package app.account

import android.Manifest
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.AuthViewModel
import app.poll.Group
import app.screen.NavigateAction
import app.screen.NavigationActions
import app.ui.AppComponents
import app.ui.lambdas.SwitchInvokeLambda
import app.handlers.ClickHandler
import com.zalbedex.app.ui.navigation.ResultsRoute
import com.zalbedex.app.ui.navigation.VoteRoute
import app.main.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import window.WindowSizeClass
import window.WindowSizeInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The Home destination: the layout [HomeContent] over the view model's state,
 * the clock, the screen state (a poll or a new-poll request, in the detail pane on wide screens, else
 * handed to navigation) and the Home handlers; the groups sheet, the account dialog and the member list open
 * over it; pending notices show as snackbars, and a pending invite code of the [homeModel] is joined once loaded.
 */
@Composable
internal fun HomeScreen(homeModel: MainViewModel, nav: NavController, viewModel: PollViewModel = hiltViewModel()) {
    // The context is captured by the share and notice lambdas below.
    val context = LocalContext.current
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    val authViewModel = hiltViewModel<AuthViewModel>()
    val homeState = remember(viewModel) { mutableStateOf<Any?>(viewModel.uiState.value) }
    val timestamp = remember { mutableStateOf<Any?>(System.currentTimeMillis()) }
    // Thanks to the saver, a selection survives configuration changes. It starts as NoSelection.
    val savedScreen = rememberSaveable(stateSaver = ScreenStateSaver.saver) { mutableStateOf<Any?>(NoSelection) }
    val screenState = savedScreen
    // The width class is recomputed on every composition, so rotating the device can switch
    // between the navigation and detail-pane paths.
    val windowSize = WindowSizeInfo.fromWidth(LocalConfiguration.current.screenWidthDp)
    val snackbars = remember { SnackbarHostState() }
    var showGroups by rememberSaveable { mutableStateOf(false) }
    var showAccount by rememberSaveable { mutableStateOf(false) }
    var showMembers by rememberSaveable { mutableStateOf(false) }
    // The callback ignores the grant result, so a denial still marks the request as asked.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { viewModel.markNotificationsAsked() }

    LaunchedEffect(viewModel) { viewModel.uiState.collect { homeState.value = it } }
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            timestamp.value = System.currentTimeMillis()
        }
    }
    val state = homeState.value as HomeUiState
    LaunchedEffect(state.askNotifications, state.isLoading) {
        launch(block = NotificationPermissionEffect(context, permission, viewModel, homeState, null) as suspend CoroutineScope.() -> Unit)
    }
    val pendingCode = homeModel.pendingJoin.pendingCode.collectAsState().value
    // PendingJoinEffect does nothing while loading. When isLoading turns false, this effect
    // restarts and the code is taken and joined once.
    LaunchedEffect(pendingCode, state.isLoading) {
        launch(block = PendingJoinEffect(homeModel.pendingJoin, viewModel, homeState, null) as suspend CoroutineScope.() -> Unit)
    }
    // The notice's args are spread into getString as format arguments. A null notice launches no
    // job.
    LaunchedEffect(state.notice) {
        // The job clears the notice, which restarts this effect: the snackbar runs in the screen's scope.
        state.notice?.let { scope.launch { NoticeSnackbarJob(context.getString(it.resId, *it.args.toTypedArray()), viewModel, snackbars).run() } }
    }
    // The effect reruns whenever the selected group id changes, including a change to null.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.group?.id) { SelectionSyncJob(screenState as MutableState<ScreenState>, homeState as MutableState<HomeUiState>).run() }
    // A wide screen shows the selection in its detail pane; otherwise it is handed to navigation.
    LaunchedEffect(screenState.value, windowSize.widthClass) {
        // On Expanded width the selection stays in screenState, and HomeContent's detail pane
        // shows it.
        if (windowSize.widthClass == WindowSizeClass.Expanded) return@LaunchedEffect
        // showResults picks the results route over the vote route. Any other state returns without
        // resetting.
        when (val request = screenState.value) {
            is PollDetail -> nav.navigate(
                if (request.showResults) ResultsRoute(request.groupId, request.pollId) else VoteRoute(request.groupId, request.pollId),
            )
            is CreateRequest -> NavigateAction(nav, 2)(request.groupId)
            else -> return@LaunchedEffect
        }
        // The reset keeps a return to Home from navigating again. It also restarts this effect,
        // which then reaches the else branch.
        screenState.value = NoSelection
    }

    // The lambdas hold state objects rather than their values, so they always read the current
    // state.
    val handler = remember(viewModel) {
        ClickHandler(
            onSelectGroup = groupAction {
                viewModel.selectGroup(it)
                // Switching groups drops any open selection.
                screenState.value = NoSelection
            },
            onCopyInvite = groupAction { scope.launch { CopyInviteJob(clipboard, it, snackbars, it.inviteCode).run() } },
            onShareInvite = groupAction {
                // The invite code is shared as plain text, and the chooser has no title.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it.inviteCode)
                context.startActivity(Intent.createChooser(send, null))
            },
            onPoll = { poll -> screenState.value = PollDetail(poll.groupId, poll.id, poll.isResultVisible(timestamp.value as Long)) },
            onNewPoll = { group -> screenState.value = CreateRequest(group.id, System.currentTimeMillis()) },
            onGroups = { showGroups = true },
            onAccount = { showAccount = true },
            onMembers = { showMembers = true },
        )
    }
    // With changed set to 0, HomeContent's skip test (0 & 3 = 0, which is not 2) never passes, so
    // its body runs every time.
    HomeContent(windowSize, handler, snackbars, viewModel, screenState, homeState, timestamp)
        .invoke(currentComposer, 0)

    if (showGroups) {
        // The select callback looks the id up in state.groups, and an unknown id does nothing.
        // isBusy disables the sheet's buttons.
        AppComponents.GroupsSheet(
            state.groups, state.group?.id, state.userId, state.isBusy,
            { id -> state.groups.firstOrNull { it.id == id }?.let { CallbackInvoker(handler, it, 0).invoke() } },
            viewModel::joinGroup,
            viewModel::createGroup,
            { SwitchInvokeLambda(0, viewModel, PollViewModel::class.java, "leaveGroup", "leaveGroup()V", 0, 9).invoke() },
            { showGroups = false },
        )
    }
    if (showMembers) {
        // Without a selected group, nothing is shown even though showMembers stays true.
        state.group?.let { AppComponents.showGroupDialog(it.name, state.members, it.ownerId, state.userId) { showMembers = false } }
    }
    if (showAccount) {
        // The account error is resolved to text here. The dismiss lambda only clears showAccount.
        AccountDialogContent(
            state.displayName, versionName(context), !state.isAnonymous, true, null, state.theme,
            object : Function1<Any?, Any?> { override fun invoke(theme: Any?): Any? = viewModel.setTheme(theme as app.theme.ThemeStyle) },
            NavigationActions(nav, 2), NavigationActions(nav, 1),
            StartGoogleSignIn(context, authViewModel, 0),
            SwitchInvokeLambda(0, viewModel, PollViewModel::class.java, "signOut", "signOut()V", 0, 10),
            state.isDeletingAccount, state.accountError?.resolve(),
            SwitchInvokeLambda(0, viewModel, PollViewModel::class.java, "deleteAccount", "deleteAccount()V", 0, 11),
            object : Function0<Any?> { override fun invoke(): Any? = run { showAccount = false } },
            0, 0,
        ).invoke(currentComposer, 0)
    }
}

/**
 * The wrapper casts each argument to Group, so any other type throws ClassCastException.
 */
private fun groupAction(action: (Group) -> Unit): Function1<Any?, Any?> = object : Function1<Any?, Any?> {
    override fun invoke(group: Any?): Any? = action(group as Group)
}

/**
 * The app reads its own package info with no flags. versionName may be null.
 */
private fun versionName(context: android.content.Context): String? =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName
