// Stand-in for Cloud Firestore's Query and CollectionReference (firebase-firestore, not served): the documents
// directly under a collection path, optionally ordered by a field and limited, read once or listened to.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val orderField: String? = null,
    private val direction: Direction = Direction.ASCENDING,
    private val limit: Long? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    /** Documents without [field] are left out, as the database does. */
    fun orderBy(field: String, direction: Direction): Query = Query(firestore, path, field, direction, limit)

    fun limit(limit: Long): Query = Query(firestore, path, orderField, direction, limit)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(firestore.snapshot(this))

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.listen({ firestore.snapshot(this) }, { snapshot -> snapshot.documents.map { it.id to it.data } }, listener)

    internal fun select(documents: Map<String, Map<String, Any?>>): List<Pair<String, Map<String, Any?>>> {
        var selected = documents.entries
            .filter { it.key.substringBeforeLast('/') == path }
            .map { it.key to it.value }
            .sortedBy { it.first }
        val field = orderField
        if (field != null) {
            selected = selected.filter { field in it.second }.sortedWith { a, b -> compare(a.second[field], b.second[field]) }
            if (direction == Direction.DESCENDING) selected = selected.reversed()
        }
        return if (limit != null) selected.take(limit.toInt()) else selected
    }

    @Suppress("UNCHECKED_CAST")
    private fun compare(a: Any?, b: Any?): Int =
        if (a is Number && b is Number) a.toDouble().compareTo(b.toDouble())
        else compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    /** A new document with a random id. */
    fun document(): DocumentReference = document(FirebaseFirestore.autoId())

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")
}
