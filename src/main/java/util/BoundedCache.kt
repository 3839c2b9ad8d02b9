package util

/**
 * A map that keeps at most [capacity] entries, dropping the least recently used one.
 */
class BoundedCache<K, V>(private val capacity: Int) : LinkedHashMap<K, V>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > capacity
}
