// Holder for the minified precondition helper of Compose UI: b(message) throws IllegalStateException.
package M0

object a_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
