// Stand-in for the minified merged lambdas of foundation's inline items(list, …): kind 3 = the content type
// of the item at an index when none is given (null).
package I

class o0_2(@JvmField val list: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = when (kind) {
        3 -> null
        else -> throw IllegalArgumentException("kind $kind")
    }
}
