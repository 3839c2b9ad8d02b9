// Stand-in for Cloud Firestore's FirebaseFirestoreException, EventListener and ListenerRegistration
// (firebase-firestore, not served): a failed database call with its code, and snapshot listening.
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { NOT_FOUND, PERMISSION_DENIED }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}
