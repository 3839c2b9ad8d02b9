package app.polls

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Transaction

class PollRevealTransaction(val ref: DocumentReference) : Transaction.Function<Boolean>, Continuation<r5.k_2?, DocumentSnapshot> {
    // Marks an open poll whose closing time has passed as revealed.
    @Throws(FirebaseFirestoreException::class)
    override final fun apply(transaction: Transaction): Boolean {
        // Reading inside the transaction makes Firestore retry apply on a conflicting write, so
        // the status check is redone against fresh data.
        val poll = transaction.get(ref)
        val isOpen = poll.getString("status") == "OPEN"
        val closesAt = poll.getLong("closesAtMs")
        val now = System.currentTimeMillis()

        // Nothing is written unless the document exists, is OPEN and has a closesAtMs at or before
        // now; a missing closesAtMs keeps the poll open.
        if (!poll.exists() || !isOpen || (((closesAt != null) && (closesAt <= now)) == false)) return false

        transaction.update(
            ref,
            mapOf(
                "status" to "REVEALED",
                "revealedAtMs" to System.currentTimeMillis(),
                "revealedBy" to "client"
            )
        )
        return true
    }

    // Wraps the looked-up document in a snapshot of the referenced document.
    override fun then(task: Task<r5.k_2?>): DocumentSnapshot {
        val document = task.result
        val hasPendingWrites = document != null && document.c()
        return DocumentSnapshot(ref.firestore, ref.a, document, true, hasPendingWrites)
    }
}
