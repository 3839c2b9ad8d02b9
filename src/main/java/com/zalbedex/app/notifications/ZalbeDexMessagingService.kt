/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications that open
 * MainActivity, and hands each new token of the signed-in user to SaveTokenLambda. onCreate has to
 * run before either callback, because it builds the component through generatedComponent and fills
 * the lateinit fields from its singleton component. The title and body come from the message's
 * notification part, falling back to string resources looked up by name, while the data map
 * supplies the ids put on the tap intent. Token work runs on scope, off the main thread.
 */
package com.zalbedex.app.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.messaging.NotificationHelper
import app.messaging.SaveTokenLambda
import app.polls.UserRepository
import com.zalbedex.app.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import di.ServiceComponentImpl
import e6.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import dagger.hilt.internal.GeneratedComponentManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class ZalbeDexMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    lateinit var notificationHelper: NotificationHelper
    lateinit var userRepository: UserRepository
    lateinit var auth: FirebaseAuth

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later token saves still
     * run.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Volatile so the unlocked null check in generatedComponent sees a holder written under the
     * lock by another thread.
     */
    @Volatile
    var componentHolder: h_2? = null
    val lock = Any()
    /**
     * Set on the first onCreate so the fields are filled only once.
     */
    var initialized = false

    override fun generatedComponent(): Any {
        if (componentHolder == null) {
            synchronized(lock) {
                if (componentHolder == null) {
                    componentHolder = h_2(this)
                }
            }
        }
        return componentHolder!!.c()
    }

    /**
     * remoteMessage.notification is built from the raw bundle only when
     * NotificationParams.isNotification accepts the bundle. Otherwise cfg stays null.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val cfg = remoteMessage.notification
        // Payload title first, then a resource named by its localization key, then a fixed
        // resource string.
        val title = cfg?.title
            ?: resolveStringResource(cfg?.titleLocalizationKey, cfg?.titleLocalizationArgs)
            ?: getString(2131820597)
        // With no body from either source the method returns and nothing is posted.
        val body = cfg?.body
            ?: resolveStringResource(cfg?.bodyLocalizationKey, cfg?.bodyLocalizationArgs)
            ?: return
        val groupId = remoteMessage.data["groupId"]
        val pollId = remoteMessage.data["pollId"]
        // The tag names the notification and seeds the request code, so pushes for one poll
        // without a payload tag replace each other; e.g. two pushes with pollId p1 both post under
        // tag p1.
        val tag = cfg?.tag ?: pollId ?: title
        val type = remoteMessage.data["type"]

        notificationHelper.createNotificationChannel()
        val context: Context = notificationHelper.context
        val intent = Intent(context, MainActivity::class.java)
        // An existing MainActivity in the task is brought forward, with activities above it
        // cleared, and gets the intent instead of a new instance being created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Extras are attached only when both ids exist; type may still be null.
        if (groupId != null && pollId != null) {
            intent.putExtra("groupId", groupId)
            intent.putExtra("pollId", pollId)
            intent.putExtra("type", type)
        }
        // FLAG_UPDATE_CURRENT rewrites the extras of an existing PendingIntent with the same
        // request code, and FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(context, tag.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(context, "zalbedex_picks")
        builder.setSmallIcon(2131230843)
        builder.setColor(context.getColor(2131099715))
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val notification: Notification = builder.build()
        val manager = NotificationManagerCompat.from(context)
        // A SecurityException from notify is caught, so the message is then dropped without an
        // error.
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(tag, 0, notification)
            } catch (e: SecurityException) {
            }
        }
    }

    override fun onNewToken(token: String) {
        val user = auth.currentUser
        // Only a signed-in user with a uid gets the token passed on; otherwise it is ignored.
        if (user != null) {
            val uid = user.uid
            if (uid != null) {
                scope.launch(block = SaveTokenLambda(this, uid, token, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Returns null for a blank name or a name with no string resource, since getIdentifier yields
     * 0 then; e.g. an existing name with args ["Lunch"] formats through getString(id, "Lunch").
     */
    fun resolveStringResource(name: String?, args: Array<String>?): String? {
        if (name.isNullOrBlank()) return null
        val resId = resources.getIdentifier(name, "string", packageName)
        if (resId == 0) return null
        return if (args.isNullOrEmpty()) getString(resId) else getString(resId, *args)
    }

    override fun onCreate() {
        if (!initialized) {
            initialized = true
            // Injection happens before super.onCreate is called.
            val singleton = (this.generatedComponent() as ServiceComponentImpl).singletonComponent
            this.notificationHelper = (singleton.notificationHelperProvider.get() as NotificationHelper)
            this.userRepository = (singleton.userRepositoryProvider.get() as UserRepository)
            this.auth = (singleton.firebaseAuthProvider.get() as FirebaseAuth)
        }
        super.onCreate()
    }
}
