/*
 * Drives RevealViewModel against the Firebase Firestore and Auth SDK instances under Robolectric.
 * Each test writes polls and votes straight into a random group. It then opens one view model per
 * anonymous user, collects its uiState on the main dispatcher and idles the main looper so
 * snapshot listeners deliver before the state is read. The tests cover an open poll counting down,
 * a past-due poll stored as REVEALED with its winner or tie, and a reaction seen from a second
 * user's view model. Cancelling the scope after each test ends those collections.
 */
package app.poll.reveal

import android.os.Looper
import app.analytics.AnalyticsTracker
import app.cache.LocalImageCache
import app.poll.PollStatus
import app.polls.PollRepository
import app.polls.ReactionRepository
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class RevealViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val polls = PollRepository(firestore, LocalImageCache(context))
    /**
     * A random group id keeps each test's polls in their own collection.
     */
    private val groupId = UUID.randomUUID().toString()
    /**
     * Collection runs on the main looper, which the tests advance by idling it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() = scope.cancel()

    /** An open poll closing at [closesAtMs], with votes for the given option ids. */
    private fun poll(pollId: String, closesAtMs: Long, vararg votes: String) = runBlocking {
        val ref = polls.pollsCollection(groupId).document(pollId)
        // The status is written as OPEN whatever closesAtMs is, so turning a past-due poll into
        // REVEALED is left to the view model.
        ref.set(mapOf(
            "question" to "Lunch?", "options" to listOf(mapOf("id" to "a", "text" to "Pizza"), mapOf("id" to "b", "text" to "Soup")),
            "duration" to "ONE_HOUR", "status" to "OPEN", "createdAtMs" to 0L, "closesAtMs" to closesAtMs,
        )).await()
        // Each vote gets its own voter id (u0, u1, …) as document id, so repeated option ids count
        // separately: "a", "b", "a" gives a 2 and b 1.
        votes.forEachIndexed { i, optionId ->
            ref.collection("votes").document("u$i").set(mapOf("userId" to "u$i", "optionId" to optionId, "createdAtMs" to 0L)).await()
        }
    }

    /** Signs a new user in and opens the results of [pollId] for them. */
    private fun open(pollId: String = "p"): RevealViewModel {
        // Every call signs in another anonymous user, so two open() calls give two distinct users,
        // as the reaction test needs.
        runBlocking { auth.signInAnonymously().await() }
        val viewModel = RevealViewModel(groupId, pollId, auth, polls, LocalImageCache(context), ReactionRepository(firestore), AnalyticsTracker(FirebaseAnalytics.getInstance(context)))
        // launchIn keeps uiState collected so its value stays current. Idling the looper lets the
        // first snapshots arrive before the caller reads it.
        viewModel.uiState.launchIn(scope)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun anOpenPollCountsDownToItsClosingTime() {
        poll("p", System.currentTimeMillis() + 60_000, "a")
        val state = open().uiState.value
        assertTrue(state.stillHatching)
        // The poll closes 60 s after it is written. The lower bound of 50 s allows for time
        // passing before the view model measures it.
        assertTrue(state.remainingMs in 50_000..60_000)
        assertNull(state.outcome)
        // Opening a poll that has not closed must leave its stored status OPEN.
        assertEquals(PollStatus.OPEN, runBlocking { polls.getPoll(groupId, "p") }!!.status)
    }

    @Test
    fun aClosedPollIsRevealedWithItsWinnerOrATie() {
        // Poll p has votes a, b, a, so a wins with 3 votes in all. Poll q, with a and b, ties 1 to
        // 1.
        poll("p", System.currentTimeMillis() - 1_000, "a", "b", "a")
        poll("q", System.currentTimeMillis() - 1_000, "a", "b")
        val won = open("p").uiState.value
        val tied = open("q").uiState.value
        // Opening a past-due poll writes REVEALED back to the stored document.
        assertEquals(PollStatus.REVEALED, runBlocking { polls.getPoll(groupId, "p") }!!.status)
        assertEquals("a", won.outcome?.winnerOptionId)
        assertEquals(3, won.outcome?.totalVotes)
        assertNull(tied.outcome?.winnerOptionId)
        assertEquals(setOf("a", "b"), tied.outcome?.tiedOptionIds)
    }

    @Test
    fun aReactionTogglesOnAndOffAndShowsForTheOtherUser() {
        poll("p", System.currentTimeMillis() - 1_000, "a")
        val ann = open()
        val bob = open()
        // Bob's reaction reaches Ann's view model through its own listener once the looper is
        // idled, while Ann's own emoji stays null.
        bob.toggleReaction("🔥")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(mapOf("🔥" to 1), ann.uiState.value.reactionCounts)
        assertNull(ann.uiState.value.myEmoji)
        assertEquals("🔥", bob.uiState.value.myEmoji)
        // Toggling the same emoji again removes the reaction, leaving an empty map rather than a
        // zero count.
        bob.toggleReaction("🔥")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyMap<String, Int>(), ann.uiState.value.reactionCounts)
        assertNull(bob.uiState.value.myEmoji)
    }
}
