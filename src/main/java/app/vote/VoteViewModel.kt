/*
 * Drives the vote screen for one poll. The observed poll, the signed-in user's vote, a one-second
 * clock and localState are merged into uiState, which is recomputed on any change. submitVote
 * writes the vote in a Firestore transaction and reports progress and errors through localState,
 * so they reach the screen by the same stream. Construction also starts a one-off poll fetch to
 * warm the image cache.
 */
package app.vote

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.cache.LocalImageCache
import app.exceptions.FormatAppException
import app.ui.text.UiText
import app.common.findAppException
import app.common.errorMessage
import app.poll.Poll
import app.polls.PollRepository
import com.google.firebase.auth.FirebaseAuth
import com.zalbedex.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.concurrent.atomic.AtomicBoolean

class VoteViewModel(
    private val groupId: String,
    private val pollId: String,
    val auth: FirebaseAuth,
    private val pollRepository: PollRepository,
    private val localImages: LocalImageCache,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    init {
        viewModelScope.launch {
            // Any failure becomes null, so a failed fetch just skips caching.
            val fetchedPoll = runCatching { pollRepository.getPoll(groupId, pollId) }.getOrNull()
            if (fetchedPoll != null) {
                localImages.cacheAll(listOf(fetchedPoll))
            }
        }
    }

    /**
     * Must stay declared above uiState: initializers run in order, and combine reads localState
     * when uiState is built.
     */
    private val localState = MutableStateFlow(LocalVoteState(null, false, null))
    private val startedListener = AtomicBoolean(false)

    fun observePoll() {
        viewModelScope.launch {
            pollRepository.tryReveal(groupId, pollId)
        }
    }

    /**
     * combine waits until all four sources have emitted once; until then collectors get the
     * initialValue with isLoading true. The current user is read once here to choose the vote
     * flow, while isObserver is re-read on each emission.
     */
    val uiState: StateFlow<VoteUiState> =
        combine(
                pollRepository
                    .observePoll(groupId, pollId)
                    .map<Poll?, Poll?> { it }
                    .catch { emit(null) },
                auth.currentUser?.uid?.let { uid ->
                    pollRepository.observeMyVote(groupId, pollId, uid).catch { emit(null) }
                } ?: flowOf(null),
                flow {
                    // Ticks every second so remainingMs and result visibility update even when
                    // nothing else changes.
                    while (true) {
                        emit(System.currentTimeMillis())
                        kotlinx.coroutines.delay(1_000)
                    }
                },
                localState,
            ) { poll, myVote, now, local ->
                val isClosed = poll?.isResultVisible(now) == true
                val shouldShowResults = isClosed && poll?.revealedAtMs == null
                // remainingMs never goes below zero: closesAtMs 10_000 at now 12_500 gives 0, not
                // -2_500. A failed poll observe emits null, which sets notFound.
                VoteUiState(
                    isLoading = false,
                    poll = poll,
                    notFound = poll == null,
                    myVote = myVote,
                    selectedOptionId = local.selectedOptionId,
                    isSubmitting = local.isSubmitting,
                    error = local.error,
                    remainingMs =
                        if (poll?.closesAtMs != null) (poll.closesAtMs - now).coerceAtLeast(0)
                        else 0,
                    shouldShowResults = shouldShowResults,
                    isObserver = auth.currentUser == null,
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = VoteUiState(true, null, false, null, null, false, null, 0L, false, false),
            )

    fun submitVote(uid: String, optionId: String, onSuccess: () -> Unit) {
        // Returns without launching while an earlier submit is still marked as running.
        if (localState.value.isSubmitting) return

        viewModelScope.launch {
            localState.update { it.copy(isSubmitting = true, error = null) }

            try {
                val pollRef = pollRepository.pollsCollection(groupId).document(pollId)
                val voteRef = pollRef.collection("votes").document(uid)
                // The vote document is keyed by uid, so a second vote by the same user overwrites
                // the first rather than adding another.
                pollRepository.firestore.runTransaction { transaction ->
                    transaction.get(pollRef)
                    transaction.set(voteRef, mapOf("userId" to uid, "optionId" to optionId, "createdAtMs" to System.currentTimeMillis()))
                }
                    .await()

                val bundle =
                    Bundle().apply {
                        putString("group_id", groupId)
                        putString("poll_id", pollId)
                    }
                analytics.firebaseAnalytics.logEvent("vote_cast", bundle)

                localState.update { it.copy(isSubmitting = false) }
                // onSuccess runs only after the write commits and isSubmitting is cleared; a
                // failure skips it and goes to applyError.
                onSuccess()
            } catch (e: Exception) {
                applyError(e)
            }
        }
    }

    private fun applyError(e: Exception) {
        val appError = e.findAppException()
        // A FormatAppException found in the exception yields its own message resource with one
        // format argument; anything else becomes the generic error message built from e.
        val uiError =
            if (appError is FormatAppException) {
                UiText(appError.messageRes, listOf(appError.formatArg))
            } else {
                UiText(errorMessage(R.string.label_error_generic, e))
            }
        localState.update { it.copy(isSubmitting = false, error = uiError) }
    }
}
