/*
 * Inside a Firestore transaction, moves one poll from open to revealed once its closing time has
 * passed, returning true only when it wrote the update.
 */
package app.polls

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Transaction

class PollRevealTransaction(val ref: DocumentReference) : Transaction.Function<Boolean> {
    // Marks an open poll whose closing time has passed as revealed.
    @Throws(FirebaseFirestoreException::class)
    override final fun apply(transaction: Transaction): Boolean {
        val poll = transaction.get(ref)
        val isOpen = poll.getString("status") == "OPEN"
        val closesAt = poll.getLong("closesAtMs")
        val now = System.currentTimeMillis()

        // A missing document, a non-OPEN status, or an absent or future closesAtMs all yield false
        // without writing; closesAtMs 1000 is rejected when now is 999 and accepted when now is
        // 1000.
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
}
