// Stand-in for Cloud Functions for Firebase (com.google.firebase:firebase-functions, not served), a backend: the
// app's one callable, "deleteAccount", deletes the signed-in account from the sign-in service stand-in.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.TimeUnit

class FirebaseFunctions private constructor() {
    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        private val instances = HashMap<String, FirebaseFunctions>()

        @JvmStatic
        fun getInstance(region: String): FirebaseFunctions = synchronized(instances) { instances.getOrPut(region) { FirebaseFunctions() } }
    }
}

class HttpsCallableReference internal constructor(private val name: String) {
    private var timeoutMillis: Long = 70_000L

    fun setTimeout(timeout: Long, units: TimeUnit) {
        timeoutMillis = units.toMillis(timeout)
    }

    /**
     * Unlike Firebase, which runs the named function on the server within the set timeout, this
     * stub ignores the timeout and only runs deleteAccount, deleting the signed-in account
     * locally.
     */
    fun call(): Task<HttpsCallableResult> {
        if (name != "deleteAccount") return Tasks.forException(FirebaseException("No function named $name"))
        val user = FirebaseAuth.getInstance().currentUser ?: return Tasks.forException(FirebaseException("Not signed in"))
        user.delete()
        return Tasks.forResult(HttpsCallableResult(null))
    }
}

class HttpsCallableResult internal constructor(val data: Any?)
