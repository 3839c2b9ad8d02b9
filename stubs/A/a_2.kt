// Stand-in for the minified name of compose's throwIllegalArgumentException helper: a throws with the message.
package A

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
