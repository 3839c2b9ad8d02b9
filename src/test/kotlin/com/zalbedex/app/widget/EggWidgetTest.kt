/*
 * Checks what the home-screen widget shows for each state of the user's data. Each test first
 * writes a sign-in, a selected group or polls. refreshedState then sends the widget-enabled
 * broadcast, waits for the one-time update work to finish, and reads the first WidgetState that
 * EggWidget emits. Before each test, WorkManager is swapped for a test instance built on the app's
 * own configuration with a synchronous executor. After each test, all work is cancelled and the
 * test waits until the periodic run is no longer running.
 */
package com.zalbedex.app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.analytics.AnalyticsTracker
import app.cache.LocalImageCache
import app.poll.Duration
import app.poll.PollOption
import app.polls.GroupRepository
import app.polls.PollRepository
import app.polls.UserRepository
import app.preferences.UserPreferences
import app.ui.ComposeHost
import app.vote.VoteViewModel
import com.zalbedex.app.ZalbeDexApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import widget.EggWidget
import widget.WidgetState
import widget.WidgetUpdateScheduler

/** The widget added on the host and refreshed by WorkManager's run of the worker: each state from the app's data. */
@RunWith(RobolectricTestRunner::class)
class EggWidgetTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val firestore = FirebaseFirestore.getInstance()
    private val groups = GroupRepository(firestore, UserRepository(firestore))
    private val polls = PollRepository(firestore, LocalImageCache(context))
    private val prefs = UserPreferences(context)
    /**
     * Taken once per test; closedPoll dates the poll from it, created 7,200,000 ms (2 h) ago and
     * closing 3,600,000 ms (1 h) ago.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun startWorkManager() {
        FirebaseAuth.getInstance().signOut()
        // The app's own WorkManager configuration (its worker factory), run on the test's executor.
        val configuration = Configuration.Builder((context as ZalbeDexApp).workManagerConfiguration).setExecutor(SynchronousExecutor()).build()
        // After this, WorkManager.getInstance returns the test instance, so the receiver's work
        // runs on it.
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun clear() = runBlocking {
        // Stops the periodic run that enabling started, so it writes nothing into the next test.
        WorkManager.getInstance(context).cancelAllWork().result.get()
        awaitWork(WidgetUpdateScheduler.PERIODIC_WORK) { infos -> infos.none { it.state == WorkInfo.State.RUNNING } }
        ComposeHost.clearStore()
        FirebaseAuth.getInstance().signOut()
    }

    /** Runs the main looper until [done] holds for the runs of the unique work [name]. */
    private fun awaitWork(name: String, done: (List<WorkInfo>) -> Boolean) {
        // Up to 500 rounds, each with a 10 ms sleep, so roughly 5 s plus idle time. If done never
        // holds, it returns after the last round without failing.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get())) return
            Thread.sleep(10)
        }
    }

    /** Adds the widget the way the host does: enabled first, which refreshes it now. */
    private fun refreshedState(): WidgetState = runBlocking {
        EggWidgetReceiver().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        // all is true on an empty list, so isNotEmpty makes the wait last until the work exists.
        // isFinished covers succeeded, failed and cancelled runs.
        awaitWork(WidgetUpdateScheduler.ONE_TIME_WORK) { infos -> infos.isNotEmpty() && infos.all { it.state.isFinished } }
        // first suspends until a state is emitted, and !! fails if that state is null.
        EggWidget.states(context).first()!!
    }

    private suspend fun signedInWithGroup(name: String): String {
        val uid = FirebaseAuth.getInstance().signInAnonymously().await().user!!.uid
        // Saving the new group's id in the preferences makes it the selected group that the widget
        // reads.
        return groups.createGroup(name, uid).id.also { prefs.saveGroupId(it) }
    }

    /** A poll that closed an hour ago, and one voter for each of [votes] voting on the Vote screen's view model. */
    private suspend fun closedPoll(groupId: String, question: String, vararg votes: String) {
        val poll = polls.pollsCollection(groupId).document()
        poll.set(
            mapOf(
                "question" to question,
                "options" to listOf(mapOf("id" to "a", "text" to "Ann"), mapOf("id" to "b", "text" to "Bob")),
                "status" to "REVEALED",
                "createdAtMs" to now - 7_200_000,
                "closesAtMs" to now - 3_600_000,
            ),
        ).await()
        val analytics = AnalyticsTracker(FirebaseAnalytics.getInstance(context))
        // The voter ids come from positions. For example, ("a", "b", "b") gives voter0→a, voter1→b
        // and voter2→b, so Bob wins 2–1. The callback is ignored.
        votes.forEachIndexed { voter, optionId ->
            VoteViewModel(groupId, poll.id, FirebaseAuth.getInstance(), polls, LocalImageCache(context), analytics).submitVote("voter$voter", optionId) {}
        }
        // The votes run only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signedOutAsksToSignIn() {
        assertEquals(WidgetState("ZalbeDex", "Sign in", "Open the app to sign in", false, false), refreshedState())
    }

    @Test
    fun noSelectedGroupAsksForOne() = runBlocking {
        FirebaseAuth.getInstance().signInAnonymously().await()
        assertEquals(WidgetState("ZalbeDex", "No group yet", "Open the app to make or join a group", false, false), refreshedState())
    }

    @Test
    fun openPollClosingSoonestShowsItsTimeLeft() = runBlocking {
        val groupId = signedInWithGroup("Birds")
        val options = listOf(PollOption("a", "Ann", null, false), PollOption("b", "Bob", null, false))
        polls.createPoll(groupId, "p1", "u", "Who cooks?", options, Duration.ONE_DAY, true)
        // The one-hour poll closes before the one-day poll, so it is the one shown.
        polls.createPoll(groupId, "p2", "u", "Who drives?", options, Duration.ONE_HOUR, true)
        val state = refreshedState()
        assertEquals("Birds", state.groupName)
        assertEquals("Who drives?", state.status)
        // Some milliseconds pass after creation, so the time left reads either 59m or 1h 0m.
        assertTrue(state.subText, state.subText.matches(Regex("Ends in (59m|1h 0m)")))
        // A live poll is active and has no winner yet.
        assertEquals(listOf(false, true), listOf(state.isWinner, state.isActive))
    }

    @Test
    fun closedPollShowsItsWinner() = runBlocking {
        val groupId = signedInWithGroup("Birds")
        closedPoll(groupId, "Who cooks?", "a", "b", "b")
        assertEquals(WidgetState("Birds", "Poll closed", "The egg is with Bob", false, false), refreshedState())
    }

    @Test
    fun closedPollWithEqualTopCountsIsATie() = runBlocking {
        closedPoll(signedInWithGroup("Birds"), "Who cooks?", "a", "b")
        // One vote each gives equal top counts.
        assertEquals("It's a tie", refreshedState().subText)
    }

    @Test
    fun closedPollWithoutVotesSaysSo() = runBlocking {
        closedPoll(signedInWithGroup("Birds"), "Who cooks?")
        // No voters means no vote is written.
        assertEquals("No votes", refreshedState().subText)
    }
}
