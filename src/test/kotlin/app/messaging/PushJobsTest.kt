/*
 * Tests the push messaging service under Robolectric. It hands the service intents the way
 * Firebase's receiver would, then reads what the notification manager posted or what reached
 * Firestore. deliver builds a RECEIVE intent whose extras carry the message keys. Token tests send
 * NEW_TOKEN intents and then join every child job of the service's scope before looking up the
 * token document. A notification tap is checked by reading its content intent back into AppState.
 */
package app.messaging

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.polls.UserRepository
import app.state.AppState
import app.state.PollTarget
import app.state.readTarget
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.zalbedex.app.MainActivity
import com.zalbedex.app.notifications.ZalbeDexMessagingService
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    /**
     * Built and created once per test instance. Its scope holds the jobs that tokenSaved waits
     * for.
     */
    private val service = Robolectric.buildService(ZalbeDexMessagingService::class.java).create().get()

    /** Hands the service a message the way Firebase's receiver does. */
    private fun deliver(vararg extras: Pair<String, String>) = service.handleIntent(
        Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply { extras.forEach { putString(it.first, it.second) } })
    )

    /**
     * Every notification currently posted through the shadow notification manager.
     */
    private fun posted() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun tokenSaved(uid: String, token: String) = runBlocking {
        // Joins every child job of the service's scope, so any token write started by handleIntent
        // has ended before the lookup.
        service.scope.coroutineContext[Job]!!.children.forEach { it.join() }
        // Tokens are stored one document each, keyed by the token, under users/{uid}/tokens.
        firestore.collection("users").document(uid).collection("tokens").document(token).get().await().exists()
    }

    @Test
    fun aPollMessageIsShownOnTheChannelAndItsTapOpensThatPoll() {
        deliver(
            "gcm.n.e" to "1", "gcm.n.title" to "New poll", "gcm.n.body" to "Lunch?",
            "groupId" to "g1", "pollId" to "p1", "type" to "poll_revealed",
        )
        val notification = posted().single()
        assertEquals("zalbedex_picks", notification.channelId)
        assertEquals("New poll", notification.extras.getString("android.title"))
        assertEquals("Lunch?", notification.extras.getString("android.text"))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // readTarget turns the tap intent into a pending PollTarget. For this poll_revealed
        // message it is expected to carry showResults true.
        val appState = AppState().apply { readTarget(tap) }
        val target = appState.pendingTarget.value as PollTarget
        assertEquals(listOf("g1", "p1", true), listOf(target.groupId, target.pollId, target.showResults))
    }

    @Test
    fun titleAndBodyComeFromTheStringResourcesTheMessageNamesAndNoBodyShowsNothing() {
        // Title and body are named by string resource keys, with the body's arguments given as a
        // JSON array.
        deliver(
            "gcm.n.e" to "1", "gcm.n.title_loc_key" to "app_name",
            "gcm.n.body_loc_key" to "group_joined", "gcm.n.body_loc_args" to "[\"Pond\"]",
            "groupId" to "g1", "pollId" to "p1",
        )
        val notification = posted().single()
        assertEquals("ZalbeDex", notification.extras.getString("android.title"))
        // The body key is group_joined formatted with "Pond".
        assertEquals("You joined Pond", notification.extras.getString("android.text"))
        // The body key names no existing string, so this message posts nothing and the count stays
        // at one.
        deliver("gcm.n.e" to "1", "gcm.n.title" to "No body", "gcm.n.body_loc_key" to "no_such_string", "pollId" to "p2")
        assertEquals(1, posted().size)
    }

    @Test
    fun aNewTokenIsSavedForTheSignedInUserAndDroppedWithoutOne() {
        val uid = auth.signInAnonymously().result.user!!.uid
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        assertTrue(tokenSaved(uid, "token-1"))
        // With no user signed in, the next token is not written under the old uid.
        auth.signOut()
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"))
        assertFalse(tokenSaved(uid, "token-2"))
    }

    @Test
    fun fetchAndUploadTokenStoresTheDeviceTokenUnderTheUser() = runBlocking {
        val manager = PushTokenManager(FirebaseMessaging.getInstance(), auth, UserRepository(firestore), NotificationHelper(context))
        // Stores the device's token under the uid given here, which is not the signed-in user's.
        manager.fetchAndUploadToken("user-1")
        // The expected document id is the token Firebase Messaging reports for this device.
        assertTrue(tokenSaved("user-1", FirebaseMessaging.getInstance().token.await()))
    }
}
