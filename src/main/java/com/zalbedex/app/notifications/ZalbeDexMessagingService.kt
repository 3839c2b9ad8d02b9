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
import J5.z_2
import L5.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import dagger.hilt.internal.GeneratedComponentManager
import s1.j_2
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.NotificationParams

/**
 * Component creation uses double-checked locking on lock, and the field is volatile. So h_2 is
 * built at most once, and other threads see the finished holder.
 */
class ZalbeDexMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    lateinit var notificationHelper: NotificationHelper
    lateinit var userRepository: UserRepository
    lateinit var auth: FirebaseAuth

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile
    var componentHolder: h_2? = null
    val lock = Any()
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
     * If the message has no parsed config, one is built from the raw bundle only when
     * NotificationParams.isNotification accepts the bundle. Otherwise cfg stays null.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val message = z_2(remoteMessage)
        if (message.c == null) {
            val bundle = message.a
            if (NotificationParams.isNotification(bundle)) {
                message.c = Y4.c_2(c_2(bundle))
            }
        }
        val cfg = message.c
        // Title falls back from literal text, to a named string resource with args, to a fixed
        // string resource.
        val title = cfg?.a as String?
            ?: resolveStringResource(cfg?.b as String?, cfg?.c as Array<String>?)
            ?: getString(2131820597)
        // Without a body from text or resource, no notification is built or shown.
        val body = cfg?.d as String?
            ?: resolveStringResource(cfg?.e as String?, cfg?.f as Array<String>?)
            ?: return
        val groupId = message.e()["groupId"] as String?
        val pollId = message.e()["pollId"] as String?
        // The tag is also hashed into the PendingIntent request code, so different tags usually
        // get separate intents.
        val tag = cfg?.g as String? ?: pollId ?: title
        val type = message.e()["type"] as String?

        notificationHelper.createNotificationChannel()
        val context: Context = notificationHelper.context
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Extras are added only when both ids are present; type alone is never passed.
        if (groupId != null && pollId != null) {
            intent.putExtra("groupId", groupId)
            intent.putExtra("pollId", pollId)
            intent.putExtra("type", type)
        }
        val pendingIntent = PendingIntent.getActivity(context, tag.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = s1.l_2(context, "zalbedex_picks")
        builder.s.icon = 2131230843
        builder.o = context.getColor(2131099715)
        builder.e = s1.l_2.b(title)
        builder.f = s1.l_2.b(body)
        val style = j_2(5)
        style.c = s1.l_2.b(body)
        builder.e(style)
        builder.c(true)
        builder.g = pendingIntent
        builder.j = 0
        val notification: Notification = builder.a()
        val manager = NotificationManagerCompat.from(context)
        // Posting is skipped when notifications are disabled, and a SecurityException is swallowed
        // so the service does not crash.
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(tag, 0, notification)
            } catch (e: SecurityException) {
            }
        }
    }

    /**
     * The token is saved only for a signed-in user with a non-null uid; otherwise it is dropped.
     */
    override fun onNewToken(token: String) {
        val user = auth.currentUser
        if (user != null) {
            val uid = user.uid
            if (uid != null) {
                scope.launch(block = SaveTokenLambda(this, uid, token, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Returns null for a blank name or an unknown resource, so callers fall through to their next
     * option.
     */
    fun resolveStringResource(name: String?, args: Array<String>?): String? {
        if (name.isNullOrBlank()) return null
        val resId = resources.getIdentifier(name, "string", packageName)
        if (resId == 0) return null
        // Format args are applied only when present; an empty array uses the plain string.
        return if (args.isNullOrEmpty()) getString(resId) else getString(resId, *args)
    }

    /**
     * Dependencies are injected once, before super.onCreate runs.
     */
    override fun onCreate() {
        if (!initialized) {
            initialized = true
            val singleton = (this.generatedComponent() as ServiceComponentImpl).singletonComponent
            this.notificationHelper = (singleton.notificationHelperProvider.get() as NotificationHelper)
            this.userRepository = (singleton.userRepositoryProvider.get() as UserRepository)
            this.auth = (singleton.firebaseAuthProvider.get() as FirebaseAuth)
        }
        super.onCreate()
    }
}
