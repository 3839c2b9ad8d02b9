// Stand-in for the minified ui-geometry Offset helpers on packed offsets: f = times, a = copy with one
// axis zeroed (mask 1 keeps x, 2 keeps y).
package v0

import androidx.compose.ui.geometry.Offset

object b_2 {
    @JvmStatic
    fun f(factor: Float, packed: Long): Long = packed(Offset(unpack(packed).x * factor, unpack(packed).y * factor))

    @JvmStatic
    fun a(packed: Long, value: Float, mask: Int): Long =
        if (mask == 1) packed(Offset(unpack(packed).x, value)) else packed(Offset(value, unpack(packed).y))

    private fun unpack(packed: Long) =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

    private fun packed(offset: Offset): Long =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
}
