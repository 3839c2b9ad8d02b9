package app.messaging

import app.polls.UserRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val firestore = FirebaseFirestore.getInstance()

    init {
        FirebaseApp.initializeApp(context)
    }

    @Test
    fun fetchAndUploadTokenStoresTheDeviceTokenUnderTheUser() = runBlocking {
        val manager = PushTokenManager(
            FirebaseMessaging.getInstance(), FirebaseAuth.getInstance(), UserRepository(firestore), NotificationHelper(context)
        )
        manager.fetchAndUploadToken("user-1")
        val token = FirebaseMessaging.getInstance().token.await()
        val stored = firestore.collection("users").document("user-1").collection("tokens").document(token).get().await()
        assertEquals(token, stored.getString("token"))
        assertEquals("android", stored.getString("platform"))
    }
}
