/*
 * End-to-end Home tests under Robolectric. Every test starts through home(): it signs out,
 * launches the app via ComposeHost, continues as guest and skips the tour if shown. From there
 * each test works only through visible texts and clicks. Results are checked through the screen's
 * texts, the clipboard, started activities, the image cache, stored preferences or Firestore data
 * written directly. Firebase singletons and saved settings carry over between tests, and
 * ComposeHost.drain runs after each one.
 */
package app.account

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.cache.LocalImageCache
import app.poll.Duration
import app.poll.Group
import app.poll.PollOption
import app.poll.UserProfile
import app.polls.GroupRepository
import app.polls.PollRepository
import app.polls.UserRepository
import app.ui.ComposeHost
import com.zalbedex.app.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import app.preferences.UserPreferences
import app.theme.ThemeStyle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Home jobs, each from the app's start (guest sign-in, tour skipped) through the screen's own buttons. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * The application context reads the clipboard, opens the image cache and reads saved
     * preferences.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The same FirebaseAuth instance the app uses, so signing out here signs the app out.
     */
    private val auth = FirebaseAuth.getInstance()

    @After
    fun drain() = ComposeHost.drain()

    /**
     * members is the count Home must show before returning. The pending-join test expects "2
     * members" because the joined group has its owner and the guest.
     */
    private fun home(pendingCode: String? = null, members: String = "1 member"): ComposeHost {
        // Signing out makes the app open on the sign-in choice rather than with a previous test's
        // user.
        auth.signOut()
        val app = ComposeHost.startApp()
        // The code is set before guest sign-in, so it is already pending when Home first loads.
        pendingCode?.let { (app.activity as MainActivity).mainViewModel.pendingJoin.pendingCode.value = it }
        app.waitFor("Continue as guest")
        app.click("Continue as guest")
        // The tour shows once per installation (the saved settings outlive a test).
        app.settleUntil { "Skip" in app.texts() || "New poll" in app.texts() }
        if ("Skip" in app.texts()) app.click("Skip")
        app.waitFor("Polls", "New poll", "Invite code", members)
        return app
    }

    /**
     * The guest's own group is the first text ending in "'s group"; first() throws if none is
     * shown.
     */
    private val ComposeHost.ownGroup get() = texts().first { it.endsWith("'s group") }

    @Test
    fun homeLoadsTheUsersGroupMembersAndPolls() {
        val app = home()
        app.waitFor(app.ownGroup, "1 member", "No polls yet")
        // Prints the full text list to the test output.
        println("HOME: ${app.texts()}")
    }

    @Test
    fun copyAndShareTheInviteCode() {
        val app = home()
        // The code is the text right after its "Invite code" label.
        val code = app.texts()[app.texts().indexOf("Invite code") + 1]
        // The first click target is expected to copy and the second to share, as the two
        // assertions below check.
        app.click(code, after = 0)
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        app.click(code, after = 1)
        // The started activity is a chooser whose EXTRA_INTENT holds the actual send intent.
        val chooser = shadowOf(app.activity).nextStartedActivity
        // The String-only getParcelableExtra is deprecated from API 33 on.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(code, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Writes a poll straight to Firestore with id "poll-<uid>" and options "a" (optionally with a
     * picture file URI) and "b". It then refreshes Home and waits until the poll's question
     * appears.
     */
    private fun ComposeHost.addPoll(picture: java.io.File? = null) {
        val uid = auth.currentUser!!.uid
        val group = runBlocking { UserRepository(FirebaseFirestore.getInstance()).getUser(uid)!!.groupIds.first() }
        runBlocking {
            PollRepository(FirebaseFirestore.getInstance(), LocalImageCache(context)).createPoll(
                group, "poll-$uid", uid, "Lunch?",
                listOf(PollOption("a", "Pizza", picture?.toURI()?.toString(), false), PollOption("b", "Soup", null, false)), Duration.ONE_HOUR, true,
            )
        }
        click("Refresh")
        waitFor("Lunch?")
    }

    @Test
    fun refreshShowsAPollAddedMeanwhileCachesItsPictureAndThePollOpensItsVote() {
        val app = home()
        // A three-byte temp file; its exact bytes are compared once the cache has copied it.
        val picture = java.io.File.createTempFile("pizza", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        app.addPoll(picture)
        val cached = LocalImageCache(context).imageFile("poll-${auth.currentUser!!.uid}", "a")
        // The cache file is keyed by poll id and option "a".
        app.settleUntil { cached.isFile }
        assertEquals(listOf<Byte>(1, 2, 3), cached.readBytes().toList())
        app.click("Lunch?")
        app.waitFor("Pizza", "Soup")
        // On a narrow screen the vote screen replaces Home, so Home's invite label is gone.
        assertFalse(app.texts().contains("Invite code"))
    }

    @Test
    @Config(qualifiers = "w1000dp-h1200dp")
    fun aWideScreenOpensThePollAndTheEditorInThePaneBesideTheList() {
        val app = home()
        app.addPoll()
        app.click("Lunch?")
        app.waitFor("Pizza", "Soup", "Invite code")
        app.click("Back")
        app.settle()
        // Back closes the side pane, so the options are no longer shown.
        assertFalse("Pizza" in app.texts())
        app.click("New poll")
        app.waitFor("Create poll", "Invite code")
    }

    @Test
    fun aCreatedGroupBecomesTheSelectedOneWithItsNoticeAndTheSheetSwitchesBack() {
        val app = home()
        val own = app.ownGroup
        // Tapping the group name opens the group sheet.
        app.click(own)
        app.type("Group name", "Club")
        app.click("Create")
        app.waitFor("Club", "Your groups", own, "Welcome to Club")
        // The first text on screen is the selected group's name.
        assertEquals("Club", app.texts().first())
        app.click(own)
        app.waitFor(own)
        assertEquals(own, app.texts().first())
    }

    @Test
    fun anUnknownInviteCodeShowsItsMessage() {
        val app = home()
        app.click(app.ownGroup)
        // The field is found by its placeholder. "ZZZZZZ" is six characters of
        // InviteCodes.ALPHABET, so it is well formed yet names no group.
        app.type("ABC123", "ZZZZZZ")
        app.click("Join")
        app.waitFor("This invite code is not valid.")
    }

    @Test
    fun aThemeChosenInTheAccountSheetIsSavedAndShown() {
        val app = home()
        // The account button is the text just before "Refresh".
        app.click(app.texts()[app.texts().indexOf("Refresh") - 1])
        app.click("Midnight")
        app.waitFor("Midnight ✓")
        // Reads the theme back from the stored settings, not from the screen.
        assertEquals(ThemeStyle.MIDNIGHT, runBlocking { UserPreferences(context).settingsFlow.first().theme })
    }

    @Test
    fun anotherUserJoinsByTheInviteCodeThenLeavesTheGroup() {
        val owner = home()
        val ownersGroup = owner.ownGroup
        val code = owner.texts()[owner.texts().indexOf("Invite code") + 1]
        // A second home() signs the owner out and continues as a guest again, reusing the owner's
        // code captured above.
        val member = home()
        val own = member.ownGroup
        member.click(own)
        member.type("ABC123", code)
        member.click("Join")
        member.waitFor("2 members")
        assertEquals(ownersGroup, member.texts().first())
        // The sheet stays open with a leave button for the joined group.
        member.waitFor("Your groups", "Leave $ownersGroup")
        member.click("Leave $ownersGroup")
        // The second "Leave" confirms the action.
        member.click("Leave")
        member.waitFor(own)
        assertEquals(own, member.texts().first())
    }

    @Test
    fun homeAsksForTheNotificationPermissionOnItsFirstLoad() {
        // The answer is remembered in the preferences, so only an empty store asks again.
        ComposeHost.clearStore()
        val app = home()
        // Waits until Robolectric records a permission request from the activity.
        app.settleUntil { shadowOf(app.activity).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(app.activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun aPendingInviteCodeIsJoinedOnceHomeHasLoaded() {
        val firestore = FirebaseFirestore.getInstance()
        // nanoTime gives the owner a fresh id on each run.
        val club = runBlocking { GroupRepository(firestore, UserRepository(firestore)).createGroup("Club", "owner-${System.nanoTime()}") }
        val app = home(club.inviteCode, "2 members")
        assertEquals("Club", app.texts().first())
        // The pending code is cleared once the join has been made.
        assertNull((app.activity as MainActivity).mainViewModel.pendingJoin.pendingCode.value)
    }

    @Test
    fun aFailedLoadShowsItsErrorAndRefreshRetries() {
        val app = home()
        val user = FirebaseFirestore.getInstance().collection("users").document(auth.currentUser!!.uid)
        // A number where the display name is expected should make Home's load fail.
        runBlocking { user.update("displayName", 5L).await() }
        app.click("Refresh")
        app.waitFor("Something went wrong. Please try again.")
        runBlocking { user.update("displayName", "Ann").await() }
        app.click("Refresh")
        // With a text name restored, Refresh loads again and shows the new name.
        app.waitFor("Ann")
        assertFalse("Something went wrong. Please try again." in app.texts())
    }
}
