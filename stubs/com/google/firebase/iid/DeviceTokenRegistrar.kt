// Stand-in for the device's push-token service (Play services' instance id, reached by firebase-messaging through
// its FirebaseInstanceIdInternal plug-in point; no Play services or network here): one token per installation, kept
// in the app's preferences, handed to FirebaseMessaging.getToken().
package com.google.firebase.iid

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID

class DeviceTokenRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstanceIdInternal::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { DeviceTokens(it.get(Context::class.java)) }
            .build()
    )
}

class DeviceTokens(context: Context) : FirebaseInstanceIdInternal {
    private val prefs = context.getSharedPreferences("device_tokens", Context.MODE_PRIVATE)
    private val listeners = ArrayList<FirebaseInstanceIdInternal.NewTokenListener>()

    override fun getId(): String = stored("id")

    override fun getToken(): String = stored("token")

    override fun getTokenTask(): Task<String> = Tasks.forResult(token)

    /** The next getToken() makes a new token and tells the listeners. */
    override fun deleteToken(senderId: String, scope: String) {
        prefs.edit().remove("token").apply()
        val token = token
        synchronized(listeners) { listeners.toList() }.forEach { it.onNewToken(token) }
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    @Synchronized
    private fun stored(key: String): String =
        prefs.getString(key, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(key, it).apply() }
}
