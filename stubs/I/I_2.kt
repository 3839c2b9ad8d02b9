// Stand-in for the minified merged lambdas of foundation's inline items(list, key = …): kind 6 = the key of
// the item at an index, the given key lambda applied to list[index].
package I

@Suppress("UNCHECKED_CAST")
class I_2(@JvmField val kind: Int, @JvmField val key: Any?, @JvmField val list: Any?) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = when (kind) {
        6 -> (key as (Any?) -> Any?).invoke((list as List<Any?>)[index as Int])
        else -> throw IllegalArgumentException("kind $kind")
    }
}
