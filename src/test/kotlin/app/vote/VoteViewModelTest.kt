/*
 * Checks that two voters on one poll each see only their own vote, and that a second vote from the
 * same user replaces the first rather than adding to it. The test writes the poll straight through
 * PollRepository, then gives each signed-in user a VoteViewModel on that same group and poll.
 * Votes are sent through submitVote and run by idling the main looper. The stored votes are read
 * back from the repository and each view model's uiState is checked. Every test instance has its
 * own groupId, and the coroutine scope that collects uiState is cancelled after each test.
 */
package app.vote

import android.os.Looper
import app.analytics.AnalyticsTracker
import app.cache.LocalImageCache
import app.poll.Duration
import app.poll.PollOption
import app.polls.PollRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class VoteViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()
    private val polls = PollRepository(FirebaseFirestore.getInstance(), LocalImageCache(context))
    /**
     * A random group id per test instance means no poll or vote from earlier runs shares this
     * group in the Firestore instance.
     */
    private val groupId = UUID.randomUUID().toString()
    /**
     * Work on Dispatchers.Main runs on the Robolectric main looper, so it only advances when the
     * test idles that looper.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() = scope.cancel()

    /** Signs a new user in and opens the poll for them; returns the user id and the view model. */
    private fun voter(): Pair<String, VoteViewModel> {
        // Each call signs in a new anonymous user, which replaces auth's current user, so
        // submitVote is given the uid explicitly.
        val uid = runBlocking { auth.signInAnonymously().await() }.user!!.uid
        // The poll id "p" matches the poll created in the test.
        val viewModel = VoteViewModel(groupId, "p", auth, polls, LocalImageCache(context), AnalyticsTracker(FirebaseAnalytics.getInstance(context)))
        // Keeps a collector on uiState in scope for the whole test, so the state's value is read
        // while it has a subscriber.
        viewModel.uiState.launchIn(scope)
        return uid to viewModel
    }

    @Test
    fun eachUserSeesTheirOwnVoteAndASecondVoteReplacesTheFirst() {
        val options = listOf(PollOption("a", "Pizza", null, false), PollOption("b", "Soup", null, false))
        runBlocking { polls.createPoll(groupId, "p", "author", "Lunch?", options, Duration.ONE_HOUR, true) }
        val (ann, annVote) = voter()
        val (bob, bobVote) = voter()
        var submitted = 0

        annVote.submitVote(ann, "a") { submitted++ }
        bobVote.submitVote(bob, "a") { submitted++ }
        // Runs both first votes before Bob's second vote is submitted, so his "b" is sent after
        // his "a".
        shadowOf(Looper.getMainLooper()).idle()
        bobVote.submitVote(bob, "b") { submitted++ }
        shadowOf(Looper.getMainLooper()).idle()

        // Each of the three submissions calls its callback once: 1 for Ann, plus 2 for Bob.
        assertEquals(3, submitted)
        // Comparing sets of (user, option) pairs means exactly one stored vote per user; a kept
        // first vote from Bob would add (bob, "a") and fail.
        assertEquals(setOf(ann to "a", bob to "b"), runBlocking { polls.listVotes(groupId, "p") }.map { it.userId to it.optionId }.toSet())
        assertEquals("a", annVote.uiState.value.myVote?.optionId)
        assertEquals("b", bobVote.uiState.value.myVote?.optionId)
        assertEquals("Lunch?", annVote.uiState.value.poll?.question)
    }
}
