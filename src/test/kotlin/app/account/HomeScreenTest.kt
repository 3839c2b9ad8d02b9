package app.account

import android.content.Context
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.auth.SignInManager
import app.cache.LocalImageCache
import app.main.MainViewModel
import app.messaging.NotificationHelper
import app.messaging.PushTokenManager
import app.poll.Duration
import app.poll.PollOption
import app.poll.UserProfile
import app.polls.GroupRepository
import app.polls.PollRepository
import app.polls.UserRepository
import app.preferences.UserPreferences
import app.ui.ComposeHost
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import n2.E_2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    init {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    }

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    private val users = UserRepository(firestore)
    private val groups = GroupRepository(firestore, users)
    private val images = LocalImageCache(context)
    private val polls = PollRepository(firestore, images)
    private val prefs = UserPreferences(context)
    private val tokens = PushTokenManager(FirebaseMessaging.getInstance(), auth, users, NotificationHelper(context))
    private val signIn = SignInManager(context, auth, users, groups, tokens, prefs, FirebaseFunctions.getInstance("europe-central2"), images)

    @Test
    fun homeShowsTheSignedInUsersGroupAndItsPolls() = runBlocking {
        val uid = auth.signInAnonymously().await().user!!.uid
        users.saveUser(UserProfile(id = uid, displayName = "Ann"))
        val group = groups.createGroup("Club", uid)
        prefs.saveGroupId(group.id)
        polls.createPoll(group.id, "p1", uid, "Lunch?", listOf(PollOption("a", "Pizza", null, false), PollOption("b", "Soup", null, false)), Duration.ONE_HOUR, true)
        val vm = PollViewModel(context, auth, signIn, users, groups, polls, prefs, images, AnalyticsTracker(FirebaseAnalytics.getInstance(context)))
        val host = ComposeHost { HomeScreen(MainViewModel(signIn, tokens), E_2(NavHostController(context)), vm) }
        val deadline = System.currentTimeMillis() + 5_000
        while (!host.texts().containsAll(listOf("Club", "Lunch?")) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            host.settle()
        }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Club", "Lunch?")))
    }
}
