package app.poll.reveal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.cache.LocalImageCache
import app.ui.text.UiText
import app.poll.PollOutcome
import app.polls.PollRepository
import app.polls.ReactionRepository
import com.zalbedex.app.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Drives the reveal/results screen for a single poll.
 *
 * The countdown and data loading live in [RevealLoop]; this class wires
 * dependencies, exposes [uiState] and holds the initial outcome fetch.
 */
class RevealViewModel(
    val groupId: String,
    val pollId: String,
    val auth: FirebaseAuth,
    val pollRepository: PollRepository,
    val localImages: LocalImageCache,
    val reactionRepository: ReactionRepository,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * RevealLoop sets this flag. It keeps the reveal log to once per view model, even though every
     * poll emission starts a new loop.
     */
    var hasTrackedView: Boolean = false

    init {
        viewModelScope.launch {
            loadPollCoroutine(this@RevealViewModel)
        }
    }

    /** A reaction error shown over the loaded state; null when there is none. */
    val reactionError = MutableStateFlow<UiText?>(null)

    val uiState: StateFlow<ResultsUiState> = combine(
        pollRepository.observePoll(groupId, pollId)
            .mapNotNull { it }
            .flatMapLatest { poll ->
                channelFlow { RevealLoop(poll, this@RevealViewModel).run(this) }
            }
            // A failed observation ends loading with the generic error instead of leaving it spinning.
            .catch { emit(ResultsUiState(isLoading = false, error = UiText(R.string.error_generic))) },
        reactionError,
    ) { state, error -> if (error == null) state else state.copy(error = error) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ResultsUiState())

    /** Sets the user's reaction to [emoji], or removes it when [emoji] is the current one. */
    fun toggleReaction(emoji: String) {
        val uid = auth.currentUser?.uid ?: return
        viewModelScope.launch { toggleReactionCoroutine(uiState.value.myEmoji, emoji, this@RevealViewModel, uid) }
    }

    /**
     * Fetches the tallies and builds the outcome. A permission denial is
     * retried (after [onPermissionDenied]) up to [INITIAL_FETCH_MAX_RETRIES]
     * attempts; any other failure gives `null`.
     */
    suspend fun fetchOutcome(onPermissionDenied: suspend () -> Unit): PollOutcome? {
        for (attempt in 0 until INITIAL_FETCH_MAX_RETRIES) {
            try {
                val tallies = pollRepository.listTallies(groupId, pollId)
                return PollOutcome.of(tallies)
            } catch (e: Exception) {
                // Only PERMISSION_DENIED on an attempt before the last one falls through to a
                // retry. With 10 attempts, that is at most 9 waits of 2 s.
                if (e !is FirebaseFirestoreException ||
                    e.code != FirebaseFirestoreException.Code.PERMISSION_DENIED ||
                    attempt == INITIAL_FETCH_MAX_RETRIES - 1
                ) {
                    return null
                }
            }
            onPermissionDenied()
            delay(INITIAL_FETCH_RETRY_DELAY_MS)
        }
        return null
    }

    companion object {
        internal const val REVEAL_COUNTDOWN_TICK_MS = 1_000L
        /** Max attempts on a transient permission denial in `fetchOutcome()`. */
        internal const val INITIAL_FETCH_MAX_RETRIES = 10
        /** Delay between those retry attempts. */
        internal const val INITIAL_FETCH_RETRY_DELAY_MS = 2_000L
    }
}
