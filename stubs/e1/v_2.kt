// Stand-in for the minified name of androidx.compose.ui.text.font.FontStyle's statics on its value: a = equals.
package e1

object v_2 {
    @JvmStatic fun a(first: Int, second: Int): Boolean = first == second
}
