// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore, not served): reads, writes and listens to
// one document of the in-memory database by its path.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference = CollectionReference(firestore, "$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> = get(Source.DEFAULT)

    /** The stand-in has no offline cache, so every source reads the same data. */
    fun get(source: Source): Task<DocumentSnapshot> = Tasks.forResult(firestore.snapshot(this))

    fun set(data: Map<String, *>): Task<Void> = firestore.commit(listOf(Write.set(this, data, null)))

    fun update(field: String, value: Any?): Task<Void> = firestore.commit(listOf(Write.update(this, mapOf(field to value))))

    fun delete(): Task<Void> = firestore.commit(listOf(Write.delete(this)))

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.listen({ firestore.snapshot(this) }, { snapshot -> snapshot.data }, listener)
}
