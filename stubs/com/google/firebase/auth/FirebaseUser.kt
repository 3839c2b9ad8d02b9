// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth, not served): an account of the in-memory
// sign-in service; anonymous until a credential is linked, then named after the credential's holder.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String) {
    internal val providerKeys = HashSet<String>()

    var displayName: String? = null
        private set

    var photoUrl: Uri? = null
        private set

    val isAnonymous: Boolean get() = providerKeys.isEmpty()

    /** Fails with [FirebaseAuthUserCollisionException] when the credential already belongs to another account. */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> {
        val owner = auth.accountFor(credential)
        if (owner != null && owner.uid != uid) {
            return Tasks.forException(FirebaseAuthUserCollisionException("The credential is already in use", credential))
        }
        link(credential)
        auth.save(this)
        return Tasks.forResult(AuthResult(this))
    }

    internal fun link(credential: AuthCredential) {
        providerKeys.add(credential.accountKey)
        displayName = credential.name ?: displayName
        photoUrl = credential.picture?.let { Uri.parse(it) } ?: photoUrl
    }

    internal fun delete() = auth.delete(this)
}
