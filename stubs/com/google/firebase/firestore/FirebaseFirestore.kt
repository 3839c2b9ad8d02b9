// Stand-in for the Cloud Firestore client (com.google.firebase:firebase-firestore, not served): an in-memory
// database of documents keyed by their path, with atomic commits and snapshot listeners called on each change.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class FirebaseFirestore private constructor() {
    private val documents = HashMap<String, Map<String, Any?>>()
    private val watches = ArrayList<Watch<*>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    fun batch(): WriteBatch = WriteBatch(this)

    /** Runs [function] against the current data and commits its writes together; its exception fails the task. */
    fun <TResult> runTransaction(function: Transaction.Function<TResult>): Task<TResult> = synchronized(this) {
        val transaction = Transaction(this)
        val result = try {
            function.apply(transaction)
        } catch (e: Exception) {
            return Tasks.forException(e)
        }
        val committed = commit(transaction.writes)
        if (committed.exception != null) Tasks.forException(committed.exception!!) else Tasks.forResult(result)
    }

    internal fun snapshot(reference: DocumentReference): DocumentSnapshot =
        synchronized(this) { DocumentSnapshot(reference, documents[reference.path]) }

    internal fun snapshot(query: Query): QuerySnapshot = synchronized(this) {
        QuerySnapshot(query.select(documents).map { (path, data) -> DocumentSnapshot(DocumentReference(this, path), data) })
    }

    /** Applies all [writes] or none: a failing write (an update of a missing document) fails the commit. */
    internal fun commit(writes: List<Write>): Task<Void> = synchronized(this) {
        val staged = LinkedHashMap<String, Map<String, Any?>?>()
        try {
            for (write in writes) {
                val path = write.reference.path
                staged[path] = write.apply(if (path in staged) staged[path] else documents[path])
            }
        } catch (e: FirebaseFirestoreException) {
            return Tasks.forException(e)
        }
        staged.forEach { (path, data) -> if (data == null) documents.remove(path) else documents[path] = data }
        watches.toList().forEach { it.check() }
        Tasks.forResult(null)
    }

    /** Calls [listener] now and after every commit that changes what [make] returns, until removed. */
    internal fun <T> listen(make: () -> T, state: (T) -> Any?, listener: EventListener<T>): ListenerRegistration =
        synchronized(this) { Watch(make, state, listener).also { watches.add(it); it.check() } }

    private inner class Watch<T>(
        private val make: () -> T,
        private val state: (T) -> Any?,
        private val listener: EventListener<T>,
    ) : ListenerRegistration {
        private var last: Any? = this

        fun check() {
            val value = make()
            val current = state(value)
            if (current != last) {
                last = current
                listener.onEvent(value, null)
            }
        }

        override fun remove() {
            synchronized(this@FirebaseFirestore) { watches.remove(this) }
        }
    }

    companion object {
        private val default by lazy { FirebaseFirestore() }
        private val random = SecureRandom()
        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

        @JvmStatic
        fun getInstance(): FirebaseFirestore = default

        internal fun autoId(): String = (1..20).map { ID_CHARS[random.nextInt(ID_CHARS.length)] }.joinToString("")
    }
}

/** One staged change of a document: its new data from the old (null deletes it). */
internal class Write(val reference: DocumentReference, val apply: (Map<String, Any?>?) -> Map<String, Any?>?) {
    companion object {
        fun set(reference: DocumentReference, data: Map<String, *>, options: SetOptions?) = Write(reference) { old ->
            if (options?.merge == true) (old ?: emptyMap()) + resolve(data, old) else resolve(data, null)
        }

        fun update(reference: DocumentReference, data: Map<String, *>) = Write(reference) { old ->
            old ?: throw FirebaseFirestoreException(
                "No document to update: ${reference.path}",
                FirebaseFirestoreException.Code.NOT_FOUND,
            )
            old + resolve(data, old)
        }

        fun delete(reference: DocumentReference) = Write(reference) { null }

        private fun resolve(data: Map<String, *>, old: Map<String, Any?>?): Map<String, Any?> =
            data.mapValues { (field, value) -> if (value is FieldValue) value.applyTo(old?.get(field)) else stored(value) }

        /** Values as the database keeps them: whole numbers as Long, fractions as Double, copies of lists and maps. */
        internal fun stored(value: Any?): Any? = when (value) {
            is Int, is Short, is Byte -> (value as Number).toLong()
            is Float -> value.toDouble()
            is List<*> -> value.map { stored(it) }
            is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to stored(v) }
            else -> value
        }
    }
}
