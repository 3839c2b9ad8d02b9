// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served), a sign-in service: an
// in-memory account list. Anonymous sign-in makes a new account; a Google credential signs in to the account it
// names (made on first use) or is linked to the signed-in anonymous account.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    private val accounts = HashMap<String, FirebaseUser>()
    private val listeners = ArrayList<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        private set

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** The listener is called now and after each sign-in and sign-out. */
    fun addAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners.add(listener) }
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners.remove(listener) }
    }

    fun signInAnonymously(): Task<AuthResult> = signIn(FirebaseUser(this, FirebaseAuth.autoId()))

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        signIn(synchronized(this) { accountFor(credential) ?: FirebaseUser(this, autoId()).also { it.link(credential) } })

    fun signOut() {
        setCurrentUser(null)
    }

    internal fun accountFor(credential: AuthCredential): FirebaseUser? =
        synchronized(this) { accounts.values.firstOrNull { credential.accountKey in it.providerKeys } }

    internal fun save(user: FirebaseUser) {
        synchronized(this) { accounts[user.uid] = user }
    }

    /** Removes the account; a signed-in session of it ends. */
    internal fun delete(user: FirebaseUser) {
        synchronized(this) { accounts.remove(user.uid) }
        if (currentUser?.uid == user.uid) setCurrentUser(null)
    }

    private fun signIn(user: FirebaseUser): Task<AuthResult> {
        save(user)
        setCurrentUser(user)
        return Tasks.forResult(AuthResult(user))
    }

    private fun setCurrentUser(user: FirebaseUser?) {
        currentUser = user
        synchronized(this) { listeners.toList() }.forEach { it.onAuthStateChanged(this) }
    }

    companion object {
        private val default by lazy { FirebaseAuth() }
        private val random = java.security.SecureRandom()

        @JvmStatic
        fun getInstance(): FirebaseAuth = default

        internal fun autoId(): String = (1..28).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(62)] }.joinToString("")
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)
