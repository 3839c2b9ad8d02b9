package app.list

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.poll.Duration
import app.polls.AvatarUploader
import app.polls.GroupRepository
import app.polls.PollRepository
import com.google.firebase.auth.FirebaseAuth
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreatePollViewModel(
    val groupId: String,
    internal val auth: FirebaseAuth,
    private val groupRepository: GroupRepository,
    internal val pollRepository: PollRepository,
    internal val storageRepository: AvatarUploader,
    internal val analytics: AnalyticsTracker,
) : ViewModel() {
    /** Builds the view model of one group's editor; the container's CreatePollViewModelFactory implements it. */
    @AssistedFactory
    interface Factory {
        fun create(groupId: String): CreatePollViewModel
    }

    /**
     * Starts with two empty option drafts, a one-hour duration and author votes on.
     */
    internal val _uiState = MutableStateFlow(
        CreatePollUiState(
            groupName = "",
            question = "",
            options = listOf(OptionDraft(), OptionDraft()),
            duration = Duration.ONE_HOUR,
            authorVotes = true,
            isSubmitting = false,
            error = null,
            createdPollId = null,
        )
    )
    val uiState = _uiState.asStateFlow()

    /** The same flow in the wrapper type the editor's compiled-form code updates it through. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiStateFlow = _uiState as MutableStateFlow<Any?>

    init {
        // Load group name for display
        viewModelScope.launch {
            // If no group is returned, or the read fails, groupName stays empty.
            runCatching { groupRepository.fetchGroup(groupId) }.getOrNull()?.let { group ->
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

    fun onQuestionChange(question: String) = _uiState.update { it.copy(question = question, error = null) }

    /** The picked image goes to the option slot the picker was opened from. */
    fun attachImage(index: Int, uri: Uri) = updateOption(index) { copy(imageUri = uri) }

    fun setDuration(duration: Duration) = _uiState.update { it.copy(duration = duration) }

    fun onAuthorVotesChange(authorVotes: Boolean) = _uiState.update { it.copy(authorVotes = authorVotes) }
}
