/*
 * Tests the home view model under Robolectric against real Firebase clients. Each test signs in
 * anonymously, seeds users, groups and polls through the repositories, builds a PollViewModel with
 * homeModel, and then idles the main looper until uiState reaches the expected shape. awaitState
 * and awaitSaved keep polling until a five-second deadline, because repository and preference work
 * finishes on other threads and reports back through the main looper. Groups, polls and
 * preferences stay in place between models in one test, so a second homeModel() shows what the
 * first saved. After each test the user is signed out and the Compose host's store is cleared.
 */
package app.account

import android.content.Context
import android.os.Looper
import com.google.firebase.FirebaseApp
import org.robolectric.shadows.ShadowServiceManager
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.join.PendingJoin
import app.messaging.NotificationHelper
import app.messaging.PushTokenManager
import com.google.firebase.messaging.FirebaseMessaging
import app.auth.SignInManager
import app.cache.LocalImageCache
import app.poll.Duration
import app.poll.PollOption
import app.poll.UserProfile
import app.polls.GroupRepository
import app.polls.PollRepository
import app.polls.UserRepository
import app.preferences.UserPreferences
import app.prefs.PreferenceFlow
import app.theme.ThemeStyle
import app.ui.text.UiText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.zalbedex.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import app.ui.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.dataStore
import kotlinx.coroutines.CoroutineScope

@RunWith(RobolectricTestRunner::class)
class PollViewModelTest {
    /**
     * Kotlin runs this before the property initializers below because it is declared first, so the
     * default FirebaseApp exists before the getInstance calls. The credential service is marked
     * unavailable before that.
     */
    init {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    }

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * All repositories share the one Firestore client and one UserPreferences, so data seeded in a
     * test is what every model built by homeModel reads.
     */
    private val users = UserRepository(firestore)
    private val groups = GroupRepository(firestore, users)
    private val images = LocalImageCache(context)
    private val polls = PollRepository(firestore, images)
    private val prefs = UserPreferences(context)

    @After
    fun signOutAndEmptyStore() {
        // Ends the anonymous session so the next test starts with no current user.
        auth.signOut()
        ComposeHost.clearStore()
    }

    /**
     * Each call signs in a new anonymous user, replacing whoever was current, and saves a profile
     * with the given name. The last caller is the user that models built afterwards see as signed
     * in. Returns the new uid.
     */
    private fun signIn(name: String): String = runBlocking {
        val uid = auth.signInAnonymously().await().user!!.uid
        users.saveUser(UserProfile(id = uid, displayName = name))
        uid
    }

    /**
     * Builds a fresh model over the shared repositories and preferences, so a second model starts
     * from whatever the first one saved.
     */
    private fun homeModel() = PollViewModel(
        context, auth,
        SignInManager(
            context, auth, users, groups, PushTokenManager(FirebaseMessaging.getInstance(), auth, users, NotificationHelper(context)),
            prefs, FirebaseFunctions.getInstance("europe-central2"), images,
        ),
        users, groups, polls, prefs, images, AnalyticsTracker(FirebaseAnalytics.getInstance(context)),
    )

    /** Runs the main looper until the state satisfies [done]. */
    private fun PollViewModel.awaitState(done: (HomeUiState) -> Boolean): HomeUiState {
        // Each pass idles the main looper so posted work runs, then tests the state. After five
        // seconds it fails and puts the last state in the message. The 5 ms sleep gives background
        // threads time to report back.
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = uiState.value
            if (done(state)) return state
            check(System.currentTimeMillis() < deadline) { "state not reached: $state" }
            Thread.sleep(5)
        }
    }

    /** Runs the main looper until the saved group is [groupId] or the asked flag is set. */
    private fun awaitSaved(groupId: String? = null) {
        val deadline = System.currentTimeMillis() + 5_000
        // Each check reads the store from the test thread through runBlocking. With a groupId, the
        // loop continues while the saved selected group differs from it. Without one, it continues
        // while the flag read through PreferenceFlow is still false.
        while (runBlocking { if (groupId != null) prefs.getSelectedGroupId() != groupId else !PreferenceFlow(prefs.context.dataStore.data, prefs, 0).first() }) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "not saved" }
            Thread.sleep(5)
        }
    }

    /**
     * A model counts as loaded once loading has ended, a group is chosen and its polls have
     * finished loading.
     */
    private fun PollViewModel.loaded() = awaitState { !it.isLoading && it.group != null && !it.pollsLoading }

    @Test
    fun homeLoadsAPersonalGroupThenTheSavedGroupWithSortedMembersAndPolls() = runBlocking {
        val owner = signIn("Zoe")
        val group = groups.createGroup("Club", owner)
        val amy = signIn("amy")
        groups.joinGroup(group.inviteCode, amy)
        val bob = signIn("Bob")
        // Bob belongs to no group yet, so the first model shows a personal group whose name is the
        // string resource formatted with his name, and he is its only member.
        val personal = homeModel().loaded()
        assertEquals(context.getString(2131820662, "Bob"), personal.group!!.name)
        assertEquals(listOf(bob), personal.members.map { it.id })

        // Bob joins the club and it is saved as the selected group, so a fresh model opens it
        // instead of the personal group.
        groups.joinGroup(group.inviteCode, bob)
        prefs.saveGroupId(group.id)
        val poll = polls.createPoll(group.id, "p1", owner, "Lunch?", listOf(PollOption("a", "Pizza", null, false), PollOption("b", "Soup", null, false)), Duration.ONE_HOUR, true)
        // Waits for all three members and the poll, since they can arrive after the group itself.
        val state = homeModel().awaitState { it.group?.id == group.id && it.members.size == 3 && it.polls.isNotEmpty() }
        // The two groups are Bob's personal group and the club.
        assertEquals(2, state.groups.size)
        assertEquals("Bob", state.displayName)
        // The owner first, then the signed-in user, then by name ignoring case.
        assertEquals(listOf(owner, bob, amy), state.members.map { it.id })
        assertEquals(listOf(poll.id), state.polls.map { it.id })
    }

    @Test
    fun createGroupSelectsItFirstWithItsNotice() = runBlocking {
        signIn("Ann")
        val vm = homeModel()
        vm.loaded()
        // The name has spaces around it. The wait below for the name "Friends" shows that it is
        // trimmed.
        vm.createGroup("  Friends ")
        val state = vm.awaitState { it.group?.name == "Friends" && !it.isBusy }
        // The new group is both selected and listed first, next to the personal group made at
        // load.
        assertEquals(state.group, state.groups.first())
        assertEquals(2, state.groups.size)
        assertEquals(UiText(R.string.group_joined_join, listOf("Friends")), state.notice)
        // Also waits until the new group's id is saved, so the next load would reopen it.
        awaitSaved(state.group!!.id)
    }

    @Test
    fun joinByCodeSelectsTheGroupAndAnUnknownCodeShowsItsMessage() = runBlocking {
        val group = groups.createGroup("Club", signIn("Owner"))
        signIn("Ann")
        val vm = homeModel()
        vm.loaded()
        // An unknown code ends with an error and busy cleared.
        vm.joinGroup("zzz")
        assertEquals(R.string.invite_code_invalid, vm.awaitState { it.error != null && !it.isBusy }.error!!.resId)
        // The lowercased invite code still joins, and this success clears the earlier error.
        vm.joinGroup(group.inviteCode.lowercase())
        val state = vm.awaitState { it.group?.id == group.id && it.members.size == 2 }
        assertNull(state.error)
        assertEquals(UiText(R.string.group_joined, listOf("Club")), state.notice)
    }

    @Test
    fun leavingAGroupShowsTheNextOneAndTheOwnerIsRefused() = runBlocking {
        val group = groups.createGroup("Club", signIn("Owner"))
        val ann = signIn("Ann")
        val own = groups.createGroup("Ann's", ann)
        groups.joinGroup(group.inviteCode, ann)
        val vm = homeModel()
        // Ann's own group is the one shown first, even though she also joined the club.
        vm.awaitState { it.group?.id == own.id && !it.pollsLoading }
        // Ann owns this group, so leaving it is refused with an error rather than carried out.
        vm.launchAction(GroupLeaveCont(vm, own, ann, null))
        assertEquals(2131820677, vm.awaitState { it.error != null && !it.isBusy }.error!!.resId)

        // In the club Ann is only a member, so leaving it goes through.
        vm.selectGroup(group)
        vm.launchAction(GroupLeaveCont(vm, group, ann, null))
        // After leaving, the view falls back to her own group. The club disappears from her list,
        // and she is removed from its member ids in Firestore.
        val state = vm.awaitState { it.notice != null && it.group?.id == own.id }
        assertEquals(UiText(R.string.left_group, listOf("Club")), state.notice)
        assertEquals(listOf(own.id), state.groups.map { it.id })
        assertFalse(ann in groups.fetchGroup(group.id)!!.memberIds)
    }

    @Test
    fun switchingTheGroupShowsItsPollsAndIsKeptForTheNextLoad() = runBlocking {
        val other = groups.createGroup("Club", signIn("Owner"))
        val ann = signIn("Ann")
        val own = groups.createGroup("Mine", ann)
        groups.joinGroup(other.inviteCode, ann)
        // The poll belongs to the club and is written by its owner, so it shows only once the club
        // is selected.
        polls.createPoll(other.id, "p2", other.ownerId, "Tea?", listOf(PollOption("a", "Yes", null, false), PollOption("b", "No", null, false)), Duration.ONE_DAY, false)
        val vm = homeModel()
        // Ann's own group is shown first even though she also joined the club.
        assertEquals(own.id, vm.loaded().group!!.id)
        vm.selectGroup(other)
        assertEquals(listOf("p2"), vm.awaitState { it.polls.isNotEmpty() }.polls.map { it.id })
        // The switch is saved, so a new model loads the club rather than Ann's own group.
        awaitSaved(other.id)
        assertEquals(other.id, homeModel().loaded().group!!.id)
    }

    @Test
    fun refreshLoadsGroupsJoinedElsewhere() = runBlocking {
        val other = groups.createGroup("Club", signIn("Owner"))
        val ann = signIn("Ann")
        val vm = homeModel()
        assertEquals(1, vm.loaded().groups.size)
        // This join happens outside the model, so the model still lists one group until refresh
        // reloads them.
        groups.joinGroup(other.inviteCode, ann)
        vm.refresh()
        assertEquals(2, vm.awaitState { it.groups.size == 2 }.groups.size)
    }

    @Test
    fun notificationPromptAsksForThePermissionOrIsRememberedAsDone() = runBlocking {
        signIn("Ann")
        val vm = homeModel()
        // Waits until the model wants to ask. The state is wrapped in a Compose state holder for
        // the effect to read.
        val state = mutableStateOf<Any?>(vm.awaitState { it.askNotifications && !it.isLoading })
        val asked = ArrayList<Any?>()
        // This launcher only records each input it is asked to launch. Reading its contract
        // throws.
        val launcher = object : ActivityResultLauncher<Any?>() {
            override fun launch(input: Any?, options: ActivityOptionsCompat?) { asked.add(input) }
            override fun unregister() {}
            override val contract get() = throw UnsupportedOperationException()
        }
        // Without the permission granted, the effect asks for it once through the launcher.
        vm.viewModelScope.launch(block = NotificationPermissionEffect(context, launcher, vm, state, null) as suspend CoroutineScope.() -> Unit)
        // The check is always true, so this just idles the main looper once to let the launched
        // effect run.
        vm.awaitState { true }
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked)

        // With the permission granted, the effect run again clears askNotifications and saves the
        // flag instead of asking.
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        vm.viewModelScope.launch(block = NotificationPermissionEffect(context, launcher, vm, state, null) as suspend CoroutineScope.() -> Unit)
        vm.awaitState { !it.askNotifications }
        // With no group id, awaitSaved waits for that flag to be stored, so the next model starts
        // with it set.
        awaitSaved()
        val next = homeModel()
        next.loaded()
        assertFalse(next.uiState.value.askNotifications)
        // The launcher was used only on the first run.
        assertEquals(1, asked.size)
    }

    @Test
    fun aPendingJoinCodeIsJoinedOnceLoaded() = runBlocking {
        val group = groups.createGroup("Club", signIn("Owner"))
        signIn("Ann")
        val vm = homeModel()
        val pending = PendingJoin().apply { pendingCode.value = group.inviteCode }
        // The effect reads loaded state, joins with the pending code, and clears pendingCode, as
        // the checks below show.
        val state = mutableStateOf<Any?>(vm.loaded())
        vm.viewModelScope.launch(block = PendingJoinEffect(pending, vm, state, null) as suspend CoroutineScope.() -> Unit)
        assertEquals(group.id, vm.awaitState { it.group?.id == group.id }.group!!.id)
        assertNull(pending.pendingCode.value)
    }

    @Test
    fun aPendingNoticeIsShownAsASnackbarAndCleared() = runBlocking {
        signIn("Ann")
        val vm = homeModel()
        vm.loaded()
        vm.createGroup("Friends")
        val notice = vm.awaitState { it.notice != null }.notice!!
        val snackbars = SnackbarHostState()
        // The job shows the notice's formatted text as a snackbar. The yield lets it start, so a
        // snackbar is current and the notice has already been cleared from state.
        val shown = launch { NoticeSnackbarJob(context.getString(notice.resId, *notice.args.toTypedArray()), vm, snackbars).run() }
        yield()
        // The expected text is group_joined_join formatted with "Friends".
        assertEquals("Welcome to Friends", snackbars.currentSnackbarData!!.visuals.message)
        assertNull(vm.uiState.value.notice)
        // showSnackbar suspends until the snackbar is dismissed, so the job is cancelled rather
        // than awaited.
        shown.cancel()
    }

    @Test
    fun themeChoiceIsSavedAndShown() = runBlocking {
        signIn("Ann")
        val vm = homeModel()
        vm.setTheme(ThemeStyle.NEON)
        assertEquals(ThemeStyle.NEON, vm.awaitState { it.theme == ThemeStyle.NEON }.theme)
        // The theme is also persisted in the settings flow, not only held in UI state.
        assertEquals(ThemeStyle.NEON, prefs.settingsFlow.first().theme)
    }

    @Test
    fun deleteAccountSignsOutAndClearsPreferencesOrShowsItsError() = runBlocking {
        signIn("Ann")
        val vm = homeModel()
        vm.loaded()
        // A saved group id that deleting the account must clear.
        prefs.saveGroupId("g1")
        // Invoked in the test's own coroutine, and the checks run right after it returns.
        DeleteAccountCont(vm, null).invoke(this)
        assertNull(auth.currentUser)
        assertNull(prefs.getSelectedGroupId())
        // With no user left, a second delete fails and sets accountError instead of signing out.
        DeleteAccountCont(vm, null).invoke(this)
        assertEquals(R.string.account_delete_error, vm.uiState.value.accountError!!.resId)
    }

    @Test
    fun signOutEndsTheSession() = runBlocking {
        signIn("Ann")
        val vm = homeModel()
        vm.loaded()
        SignOutCont(vm, null).invoke(this)
        assertNull(auth.currentUser)
    }
}
