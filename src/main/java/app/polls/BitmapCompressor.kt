/*
 * Shrinks a bitmap so its longer side is at most 1600 pixels, keeping the aspect ratio, then
 * encodes it as JPEG at quality 85 and returns the bytes.
 */
package app.polls

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

internal class BitmapCompressor(private val bitmap: Bitmap)
{
    fun compress(): ByteArray
    {
        var bmp = bitmap
        val maxDim = maxOf(bmp.width, bmp.height)
        val maxSide = 1600

        if (maxDim > maxSide)
        {
            // For example, 3200x1800 gives scale 0.5 and a 1600x900 copy; each side is kept at
            // least 1 pixel.
            val scale = maxSide.toFloat() / maxDim
            bmp = Bitmap.createScaledBitmap(
                bmp,
                (bmp.width * scale).roundToInt().coerceAtLeast(1),
                (bmp.height * scale).roundToInt().coerceAtLeast(1),
                true
            )
        }

        return ByteArrayOutputStream().use { stream ->
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, stream)
            stream.toByteArray()
        }
    }
}
