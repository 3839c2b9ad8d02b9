package app.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.poll.PollDuration
import app.polls.AvatarUploader
import app.polls.GroupRepository
import app.polls.PollRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreatePollViewModel(
    val groupId: String,
    private val auth: FirebaseAuth,
    private val groupRepository: GroupRepository,
    internal val pollRepository: PollRepository,
    internal val storageRepository: AvatarUploader,
    internal val analytics: AnalyticsLogger,
) : ViewModel() {

    /**
     * Starts with two empty option drafts, a one-hour duration and author votes on.
     */
    internal val _uiState = MutableStateFlow(
        CreatePollUiState(
            groupName = "",
            question = "",
            options = listOf(OptionDraft(), OptionDraft()),
            duration = PollDuration.ONE_HOUR,
            authorVotes = true,
            isSubmitting = false,
            error = null,
            createdPollId = null,
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        // Load group name for display
        viewModelScope.launch {
            // If no group is returned, groupName stays empty.
            groupRepository.fetchGroup(groupId)?.let { group ->
                _uiState.update { it.copy(groupName = group.name) }
            }
        }
    }

    /**
     * An index outside the list leaves the options unchanged, but any shown error is still
     * cleared.
     */
    fun updateOption(index: Int, transform: OptionDraft.() -> OptionDraft) {
        _uiState.update { current ->
            val newOptions = current.options.toMutableList().apply {
                getOrNull(index)?.let { set(index, it.transform()) }
            }
            current.copy(options = newOptions, error = null)
        }
    }
}
