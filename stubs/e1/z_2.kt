// Stand-in for the minified name of androidx.compose.ui.text.font.FontWeight, boxed: a = compareTo;
// d = W600 (the bold threshold), k = SemiBold.
package e1

import androidx.compose.ui.text.font.FontWeight

class z_2(@JvmField val weight: FontWeight) {
    fun a(other: z_2): Int = weight.compareTo(other.weight)

    companion object {
        @JvmField val d = z_2(FontWeight.W600)
        @JvmField val k = z_2(FontWeight.SemiBold)
    }
}
