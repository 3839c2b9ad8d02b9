package app.polls

import com.google.firebase.firestore.ListenerRegistration

// Removes a snapshot listener when its channel closes; every kind does the same.
class ListenerCloser(val registration: ListenerRegistration, val kind: Int) : () -> Unit {
    override fun invoke() {
        registration.remove()
    }
}
