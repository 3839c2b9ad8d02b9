package app.messaging

import app.polls.UserRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/**
 * Keeps the device's push token stored under the signed-in user, so pushes about that user's polls reach this
 * device.
 */
class PushTokenManager(
    private val messaging: FirebaseMessaging,
    private val auth: FirebaseAuth,
    private val userRepository: UserRepository,
    private val notificationHelper: NotificationHelper,
) {
    /**
     * Stores the current token under [uid]. Best effort: callers run it in the middle of signing in and out, so a
     * token that can't be had or saved leaves the user without pushes rather than failing those.
     */
    suspend fun fetchAndUploadToken(uid: String) {
        try {
            userRepository.saveToken(uid, messaging.token.await())
        } catch (e: Exception) {
            // No token this time; onNewToken saves the next one.
        }
    }
}
