// Stand-in for the minified name of kotlin.text's string helpers: W = isBlank.
package Q6

object j_2 {
    @JvmStatic fun W(text: CharSequence): Boolean = text.isBlank()
}
