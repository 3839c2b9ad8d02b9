// Stand-in for Cloud Firestore's DocumentSnapshot and QuerySnapshot (firebase-firestore, not served): the data of
// a document (null when it does not exist) as read at one moment, and the documents a query returned.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(val reference: DocumentReference, val data: Map<String, Any?>?) {
    val id: String get() = reference.id

    fun exists(): Boolean = data != null

    fun get(field: String): Any? = data?.get(field)

    fun getString(field: String): String? = get(field) as String?

    fun getLong(field: String): Long? = (get(field) as Number?)?.toLong()

    fun getBoolean(field: String): Boolean? = get(field) as Boolean?
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
