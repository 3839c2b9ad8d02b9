/*
 * Tests sign-in under Robolectric with real Firebase clients and a plain started activity for the
 * Google calls. Most sign-ins go through AuthViewModel.signIn with an action object. signInWith
 * then idles the main looper until the state stops loading, because some steps finish on other
 * threads. The Google flow returns GoogleAccountPicker.pickedAccount as the chosen account. A test
 * may change it, and the @After hook puts testAccount back and signs out, so each test starts with
 * no user and the default account.
 */
package app.auth

import accountpicker.GoogleAccountPicker
import android.app.Activity
import android.content.Context
import android.os.Looper
import app.analytics.AnalyticsTracker
import app.cache.LocalImageCache
import app.messaging.NotificationHelper
import app.messaging.PushTokenManager
import app.polls.GroupRepository
import app.polls.UserRepository
import app.preferences.UserPreferences
import app.signin.GoogleSignInAction
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    init {
        // A device without the platform's credential service (as before API 34): Credential Manager asks the
        // provider the app manifest lists, the account picker stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    private val context = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    private val users = UserRepository(firestore)
    private val groups = GroupRepository(firestore, users)
    /**
     * Kept as a field so that one test can call signInWithGoogle directly and check its Result
     * without going through the view model.
     */
    private val signIn = SignInManager(
        context, auth, users, groups, PushTokenManager(FirebaseMessaging.getInstance(), auth, users, NotificationHelper(context)), UserPreferences(context),
        FirebaseFunctions.getInstance("us-central1"), LocalImageCache(context),
    )
    private val viewModel = AuthViewModel(signIn, AnalyticsTracker(FirebaseAnalytics.getInstance(context)))
    /**
     * A started activity that is passed to the Google sign-in calls.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun signOut() {
        auth.signOut()
        GoogleAccountPicker.pickedAccount = GoogleAccountPicker.testAccount
    }

    /** Runs a sign-in the way the onboarding screen does and waits for it to end. */
    private fun signInWith(action: suspend () -> Result<com.google.firebase.auth.FirebaseUser>): AuthUiState {
        viewModel.signIn("test", action)
        // Steps that run on other threads (the preferences store) come back through the main looper.
        val until = System.currentTimeMillis() + 5_000
        // Stops after five seconds even if still loading. It returns whatever state is current, so
        // the caller's equality check then fails.
        while (viewModel.uiState.value.isLoading && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value
    }

    @Test
    fun continueAsGuestSignsInAnonymouslyWithADefaultNameProfile() = runBlocking {
        viewModel.continueAsGuest()
        shadowOf(Looper.getMainLooper()).idle()
        val user = auth.currentUser!!
        assertTrue(user.isAnonymous)
        val profile = users.getUser(user.uid)!!
        // The name takes the last four characters of the uid in upper case. For example, a uid
        // ending in "ab12" gives "Guest AB12".
        assertEquals("Guest " + user.uid.takeLast(4).uppercase(), profile.displayName)
        assertTrue(profile.isAnonymous)
        // The state is back to its default, so no error or loading flag is left behind.
        assertEquals(AuthUiState(), viewModel.uiState.value)
    }

    @Test
    fun googleSignInThroughThePickerLinksAGuestOrRejoinsItsGroupsInTheExistingAccount() = runBlocking {
        // A first guest links the picked Google account: same uid, profile upgraded.
        signInWith(AnonymousSignInAction(viewModel, null))
        val guest = auth.currentUser!!.uid
        // Linking keeps the guest's uid. The profile stops being anonymous and takes the picked
        // account's name.
        assertEquals(AuthUiState(), signInWith(GoogleSignInAction(viewModel, activity, null)))
        assertEquals(guest, auth.currentUser!!.uid)
        val linked = users.getUser(guest)!!
        assertFalse(linked.isAnonymous)
        assertEquals(GoogleAccountPicker.testAccount.name, linked.displayName)

        // A second guest with a group picks the same account: it signs in to that account and rejoins the group.
        auth.signOut()
        signInWith(AnonymousSignInAction(viewModel, null))
        val secondGuest = auth.currentUser!!.uid
        val group = groups.createGroup("Friends", secondGuest)
        // The picked account is already linked to the first uid, so this sign-in lands on that
        // uid. The second guest's group is then found among its groups.
        assertEquals(AuthUiState(), signInWith(GoogleSignInAction(viewModel, activity, null)))
        assertEquals(guest, auth.currentUser!!.uid)
        assertNotEquals(secondGuest, guest)
        assertTrue(groups.loadUserGroups(guest).any { it.id == group.id })
    }

    @Test
    fun aDismissedPickerIsCancelledWithoutAMessage() = runBlocking {
        // A null account makes the picker come back empty. The result is Cancelled rather than an
        // error, and no user is signed in.
        GoogleAccountPicker.pickedAccount = null
        assertEquals(Result.Cancelled, signIn.signInWithGoogle(activity))
        assertEquals(null, auth.currentUser)
    }
}
