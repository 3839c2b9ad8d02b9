// Stand-in for Cloud Firestore's FieldValue, SetOptions and Source (firebase-firestore, not served): array
// union/removal applied to the stored array at commit, merge writes, and the read sources.
package com.google.firebase.firestore

abstract class FieldValue internal constructor() {
    internal abstract fun applyTo(current: Any?): Any?

    private class ArrayUnion(private val elements: List<Any?>) : FieldValue() {
        override fun applyTo(current: Any?): Any? =
            elements.fold((current as? List<*>).orEmpty()) { list, element -> if (element in list) list else list + element }
    }

    private class ArrayRemove(private val elements: List<Any?>) : FieldValue() {
        override fun applyTo(current: Any?): Any? = (current as? List<*>).orEmpty().filter { it !in elements }
    }

    companion object {
        @JvmStatic
        fun arrayUnion(vararg elements: Any?): FieldValue = ArrayUnion(elements.map { Write.stored(it) })

        @JvmStatic
        fun arrayRemove(vararg elements: Any?): FieldValue = ArrayRemove(elements.map { Write.stored(it) })
    }
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        /** Writes only the given fields and keeps the others. */
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}

enum class Source { DEFAULT, SERVER }
