package app.account

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.auth.SignInManager
import app.cache.LocalImageCache
import app.poll.Group
import app.polls.GroupRepository
import app.polls.PollRepository
import app.polls.UserRepository
import app.preferences.UserPreferences
import app.theme.ThemeStyle
import app.ui.text.UiText
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The home screen: the user, their groups, the selected group's members and polls, and the account. */
class PollViewModel @Inject internal constructor(
    val context: Context,
    val auth: FirebaseAuth,
    internal val authRepository: SignInManager,
    val userRepository: UserRepository,
    val groupRepository: GroupRepository,
    val pollRepository: PollRepository,
    val userPreferences: UserPreferences,
    val localImages: LocalImageCache,
    val analytics: AnalyticsTracker,
) : ViewModel() {
    val mutableState = MutableStateFlow(
        HomeUiState(
            isLoading = true, userId = "", displayName = "", photoUrl = null, isAnonymous = true,
            groups = emptyList(), group = null, members = emptyList(), polls = emptyList(), pollsLoading = false,
            error = null, isBusy = false, notice = null, askNotifications = false, theme = ThemeStyle.POND,
            isDeletingAccount = false, accountError = null,
        ),
    )
    val uiState: StateFlow<HomeUiState> = mutableState.asStateFlow()

    private var membersJob: Job? = null
    private var pollsJob: Job? = null

    init {
        viewModelScope.launch { observeSettings(this@PollViewModel) }
        viewModelScope.launch { checkNotificationsAsked(this@PollViewModel) }
        loadUser()
    }

    fun loadUser() {
        viewModelScope.launch { UserLoader(this@PollViewModel)(this) }
    }

    fun refresh() = loadUser()

    /** Sorts the members of the group [groupId] of the loaded list into the state. */
    fun loadMembers(groupId: String) {
        val group = mutableState.value.groups.firstOrNull { it.id == groupId } ?: return
        membersJob?.cancel()
        membersJob = viewModelScope.launch { sortMembers(this@PollViewModel, group) }
    }

    /** Follows the poll list of [group], replacing the list of the group followed before. */
    fun observePolls(group: Group) {
        pollsJob?.cancel()
        mutableState.update { it.copy(polls = emptyList(), pollsLoading = true) }
        pollsJob = viewModelScope.launch { GroupPollsCollector(this@PollViewModel, group.id)(this) }
    }

    /** Shows a group just created or joined, first in the list and selected, with [notice]. */
    suspend fun loadGroupPolls(group: Group, notice: UiText) {
        mutableState.update { state ->
            state.copy(groups = listOf(group) + state.groups.filter { it.id != group.id }, notice = notice)
        }
        selectGroup(group)
    }

    fun selectGroup(group: Group) {
        mutableState.update { it.copy(group = group, members = emptyList()) }
        viewModelScope.launch { SelectedGroupSaver(this@PollViewModel, group)(this) }
        loadMembers(group.id)
        observePolls(group)
    }

    /** Runs [block] with the busy flag set; its failure becomes the screen's error. */
    fun launchAction(block: suspend () -> Unit) {
        viewModelScope.launch { BusyActionRunner(this@PollViewModel, block)(this) }
    }

    fun createGroup(name: String) {
        val userId = auth.currentUser?.uid ?: return
        launchAction { createGroupAndLoadPolls(this, name, userId) }
    }

    fun joinGroup(code: String) {
        val userId = auth.currentUser?.uid ?: return
        launchAction { joinGroupAndLoadPolls(this, code, userId) }
    }

    fun setTheme(theme: ThemeStyle) {
        viewModelScope.launch { ThemeSaver(this@PollViewModel, theme)(this) }
    }

    /** The notification permission was asked for or is not needed: the prompt is not shown again. */
    fun markNotificationsAsked() {
        mutableState.update { it.copy(askNotifications = false) }
        viewModelScope.launch { NotificationsAskedSaver(this@PollViewModel)(this) }
    }
}
