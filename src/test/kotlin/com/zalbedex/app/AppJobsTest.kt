/*
 * Drives the whole app through ComposeHost by the texts it shows. Each test starts the app, signs
 * in, skips the tour and taps through one job, then checks both the screen and the FirebaseAuth
 * and Firestore state that the app wrote. The helpers build on each other: signedInAtHome leads to
 * openNewPoll, and openNewPoll leads to createPoll. closeAllPolls edits the stored polls so that
 * results appear without waiting. Notification taps are rebuilt as MainActivity intents carrying
 * groupId, pollId and type extras. The auth and Firestore singletons are the ones the app itself
 * uses, so each test signs out and clears ComposeHost's store before it runs.
 */
package com.zalbedex.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.polls.GroupRepository
import app.polls.UserRepository
import app.ui.ComposeHost
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import java.io.File

/** The jobs of sign-in, poll creation, voting, results and notification taps, run from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()

    /**
     * JUnit makes a new instance for each test, so this block runs before every test and each one
     * starts signed out on the onboarding screen.
     */
    init {
        // No platform credential service: Credential Manager asks the manifest's provider, the account picker stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        auth.signOut()
        ComposeHost.clearStore()
    }

    @After
    fun drain() = ComposeHost.drain()

    /** Starts the app, signs in with [button] and skips the tour. */
    private fun signedInAtHome(button: String = "Continue as guest"): ComposeHost {
        // Each click waits first for its text to be shown; the tour is recognised by "Make or join
        // a group" and left by "Skip".
        val app = ComposeHost.startApp()
        app.waitFor(button)
        app.click(button)
        app.waitFor("Make or join a group", "Skip")
        app.click("Skip")
        return app
    }

    /**
     * Builds the personal group's title from the string resource and the displayName stored in
     * users/{uid}. Reading .result needs the Firestore get to have finished already, because
     * Task.getResult throws on a task that has not completed.
     */
    private fun ComposeHost.personalGroup() =
        activity.getString(R.string.group_personal_name, firestore.collection("users").document(auth.currentUser!!.uid).get().result.getString("displayName"))

    /** Opens the account sheet from Home: the user's name beside Refresh. */
    private fun ComposeHost.openAccountSheet() {
        waitFor("Refresh")
        // The user's name is the text listed just before "Refresh"; if "Refresh" were the first
        // text, index -1 would throw.
        click(texts()[texts().indexOf("Refresh") - 1])
    }

    /** From Home, creates the poll "Lunch?" with the given options and waits for its Vote screen. */
    private fun ComposeHost.createPoll(vararg options: String) {
        openNewPoll("Lunch?", *options)
        click("Create poll")
        waitFor("Lunch?", "Cast vote")
    }

    /** From Home, opens Create poll and fills in the [question] and the [options]. */
    private fun ComposeHost.openNewPoll(question: String, vararg options: String) {
        waitFor("New poll")
        click("New poll")
        waitFor("Create poll")
        type("Question", question)
        // Options go into fields labelled from 1 up. For example, ("Pizza", "Soup") fills "Option
        // 1" with Pizza and "Option 2" with Soup.
        options.forEachIndexed { i, text -> type("Option ${i + 1}", text) }
    }

    /** Moves every stored poll's closing time into the past, as time passing would. */
    private fun closeAllPolls() {
        // Covers every poll in every group, not only the current user's.
        for (group in firestore.collection("groups").get().result.documents)
            for (poll in group.reference.collection("polls").get().result.documents)
                // A closing time one second in the past marks the poll as due for its results.
                poll.reference.update("closesAtMs", System.currentTimeMillis() - 1000)
    }

    @Test
    fun continueAsGuestRunsTheTourThenOpensTheGuestsOwnGroup() {
        val app = signedInAtHome()
        assertEquals(true, auth.currentUser!!.isAnonymous)
        app.waitFor(app.personalGroup())
    }

    @Test
    fun googleSignInUsesThePickedAccount() {
        val app = signedInAtHome("Sign in with Google")
        assertFalse(auth.currentUser!!.isAnonymous)
        // The account picker returns "Test Account", so the personal group is named after that
        // account.
        assertEquals(app.activity.getString(R.string.group_personal_name, "Test Account"), app.personalGroup())
        app.waitFor("New poll")
    }

    @Test
    fun instructionsAndAppInfoOpenFromTheAccountSheetAndGoBack() {
        val app = signedInAtHome()
        app.waitFor(app.personalGroup())
        app.openAccountSheet()
        app.click("Instructions")
        app.waitFor("How it works", "Groups", "Polls", "Voting", "Results")
        app.click("Back")
        app.openAccountSheet()
        app.click("App info · 1.0")
        app.waitFor("About", app.activity.packageName, "Version 1.0")
        app.click("Back")
        app.waitFor(app.personalGroup())
    }

    @Test
    fun aGuestLinksGoogleFromTheAccountSheet() {
        val app = signedInAtHome()
        app.openAccountSheet()
        app.click("Link Google account")
        // Linking finishes asynchronously, so the screen is settled until the user is no longer
        // anonymous.
        app.settleUntil { !auth.currentUser!!.isAnonymous }
        assertFalse(auth.currentUser!!.isAnonymous)
    }

    @Test
    fun signOutFromTheAccountSheetGoesBackToOnboarding() {
        val app = signedInAtHome("Sign in with Google")
        app.openAccountSheet()
        app.click("Sign out")
        // Clicked twice: first the sheet's entry, then the button with the same name that it leads
        // to.
        app.click("Sign out")
        app.waitFor("Sign in with Google", "Continue as guest")
        assertNull(auth.currentUser)
    }

    @Test
    fun deletingTheAccountFromTheAccountSheetGoesBackToOnboarding() {
        val app = signedInAtHome("Sign in with Google")
        app.openAccountSheet()
        app.click("Delete account")
        // "Delete" answers the prompt that "Delete account" brings up.
        app.click("Delete")
        app.waitFor("Sign in with Google", "Continue as guest")
        assertNull(auth.currentUser)
    }

    @Test
    fun aPollNeedsTwoOptionsThenOpensItsVoteScreen() {
        val app = signedInAtHome()
        app.openNewPoll("Lunch?", "Pizza")
        // With only one option the button is disabled, and ComposeHost reports a click on a
        // disabled node as an AssertionError with this message.
        assertEquals("\"Create poll\" is disabled", assertThrows(AssertionError::class.java) { app.click("Create poll") }.message)
        app.type("Option 2", "Soup")
        app.click("Create poll")
        app.waitFor("Lunch?", "Pizza", "Soup", "Cast vote")
    }

    @Test
    fun aPictureAttachedToAnOptionIsUploadedWithThePoll() {
        val app = signedInAtHome()
        app.openNewPoll("Which view?", "Sea", "Hills")
        app.click("Add image")
        // Takes the image-picker intent the app started, so the result can be sent back for that
        // same request.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        val picture = File.createTempFile("picture", ".png", app.activity.cacheDir)
        // Writes a real 40×20 PNG into the cache directory, so the returned file Uri points at a
        // decodable picture.
        picture.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        app.click("Create poll")
        app.waitFor("Which view?", "Cast vote")
        val group = firestore.collection("groups").get().result.documents.single { it.getString("name") == app.personalGroup() }
        val options = group.reference.collection("polls").get().result.documents.single().get("options") as List<*>
        // The picture was added to the first option only, so only options[0] carries an imageUrl.
        assertNotNull((options[0] as Map<*, *>)["imageUrl"])
        assertNull((options[1] as Map<*, *>)["imageUrl"])
    }

    @Test
    fun aVoteIsCastAndShownAsTheUsersOwn() {
        val app = signedInAtHome()
        app.createPoll("Pizza", "Soup")
        app.click("Pizza")
        app.click("Cast vote")
        app.waitFor("Your vote is in. Results come when the poll closes.")
    }

    @Test
    fun aClosedPollShowsItsWinnerAndAReactionTogglesOnAndOff() {
        val app = signedInAtHome()
        app.createPoll("Pizza", "Soup")
        app.click("Soup")
        app.click("Cast vote")
        app.waitFor("Your vote is in. Results come when the poll closes.")
        closeAllPolls()
        // Soup holds the only vote, so it wins with a count of 1.
        app.waitFor("Winner: Soup", "1 votes", "🔥")
        // The reaction toggles: the first click adds one ("🔥 1"), and clicking the counted label
        // takes it back off ("🔥").
        app.click("🔥")
        app.waitFor("🔥 1")
        app.click("🔥 1")
        app.waitFor("🔥")
    }

    /** The tie names both options, in either order. */
    private fun ComposeHost.assertTie() =
        assertTrue(texts().toString(), texts().any { it.startsWith("It's a tie: ") && "Pizza" in it && "Soup" in it })

    @Test
    fun twoUsersVoteEachSeeingTheirOwnVoteThenBothSeeTheTieAndTheReaction() {
        // The first user signs in with Google so the same account, and uid, can be signed back in
        // at the end.
        val first = signedInAtHome("Sign in with Google")
        val firstUid = auth.currentUser!!.uid
        first.createPoll("Pizza", "Soup")
        first.click("Pizza")
        first.click("Cast vote")
        first.waitFor("Your vote is in. Results come when the poll closes.")
        // single finds the one group holding a poll written by the first user; it throws if there
        // are none or several.
        val group = firestore.collection("groups").get().result.documents.single { g ->
            g.reference.collection("polls").get().result.documents.any { it.getString("authorId") == firstUid }
        }
        val poll = group.reference.collection("polls").get().result.documents.single()
        // Builds a notification tap for this poll; type picks the screen, either the Vote screen
        // or the results.
        fun tap(type: String) = Intent(first.activity, MainActivity::class.java)
            .putExtra("groupId", group.id).putExtra("pollId", poll.id).putExtra("type", type)

        auth.signOut()
        val second = ComposeHost.startApp()
        second.waitFor("Continue as guest")
        second.click("Continue as guest")
        // The guest joins through the repository with the group's invite code instead of through
        // the UI.
        runBlocking { GroupRepository(firestore, UserRepository(firestore)).joinGroup(group.getString("inviteCode")!!, auth.currentUser!!.uid) }
        val vote = ComposeHost.startApp(tap("poll_created"))
        vote.waitFor("Lunch?", "Cast vote")
        vote.click("Soup")
        vote.click("Cast vote")
        vote.waitFor("Your vote is in. Results come when the poll closes.")
        closeAllPolls()
        // The two votes, Pizza and Soup, are 1 each, which gives a tie.
        vote.waitFor("2 votes")
        vote.assertTie()
        vote.click("🔥")
        vote.waitFor("🔥 1")

        auth.signOut()
        ComposeHost.startApp().apply { waitFor("Sign in with Google"); click("Sign in with Google") }
        // Picking the same Google account gives back the first user's uid.
        assertEquals(firstUid, auth.currentUser!!.uid)
        // The first user sees both votes and the guest's reaction count of 1.
        ComposeHost.startApp(tap("poll_revealed")).apply { waitFor("2 votes", "🔥 1") }.assertTie()
    }

    @Test
    fun aNotificationTapOpensThatPollsResults() {
        val home = signedInAtHome()
        home.createPoll("Pizza", "Soup")
        closeAllPolls()
        val group = firestore.collection("groups").get().result.documents.single { it.getString("name") == home.personalGroup() }
        val poll = group.reference.collection("polls").get().result.documents.single()
        val tap = Intent(home.activity, MainActivity::class.java)
            .putExtra("groupId", group.id).putExtra("pollId", poll.id).putExtra("type", "poll_revealed")
        // The poll closed with no votes cast, so the results screen shows a count of 0.
        ComposeHost.startApp(tap).waitFor("Results", "Lunch?", "0 votes")
    }
}
