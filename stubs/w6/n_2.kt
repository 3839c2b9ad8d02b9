// Stand-in for the minified name of Kotlin's collections facade (CollectionsKt): I = listOf(vararg),
// M = throwIndexOverflow.
package w6

object n_2 {
    @JvmStatic
    fun I(elements: Array<out Any?>): List<Any?> = elements.asList()

    @JvmStatic
    fun M(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
