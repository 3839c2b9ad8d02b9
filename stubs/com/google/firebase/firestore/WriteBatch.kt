// Stand-in for Cloud Firestore's WriteBatch and Transaction (firebase-firestore, not served): writes gathered
// and committed together to the in-memory database; a transaction also reads the current data.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class WriteBatch internal constructor(private val firestore: FirebaseFirestore) {
    private val writes = ArrayList<Write>()

    fun set(reference: DocumentReference, data: Map<String, *>): WriteBatch = apply { writes.add(Write.set(reference, data, null)) }

    fun set(reference: DocumentReference, data: Map<String, *>, options: SetOptions): WriteBatch =
        apply { writes.add(Write.set(reference, data, options)) }

    fun update(reference: DocumentReference, field: String, value: Any?): WriteBatch =
        apply { writes.add(Write.update(reference, mapOf(field to value))) }

    /**
     * This stub lets a batch be committed again and take more writes afterward, unlike Firestore,
     * which throws once commit() has been called.
     */
    fun commit(): Task<Void> = firestore.commit(writes.toList())
}

class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    internal val writes = ArrayList<Write>()

    fun interface Function<TResult> {
        @Throws(FirebaseFirestoreException::class)
        fun apply(transaction: Transaction): TResult
    }

    @Throws(FirebaseFirestoreException::class)
    fun get(reference: DocumentReference): DocumentSnapshot = firestore.snapshot(reference)

    fun set(reference: DocumentReference, data: Map<String, *>): Transaction = apply { writes.add(Write.set(reference, data, null)) }

    fun update(reference: DocumentReference, data: Map<String, *>): Transaction = apply { writes.add(Write.update(reference, data)) }
}
