// Stand-in for the minified name of material3's Text(String, …) in compiled form. The compiled call leaves
// out the autoSize argument, so from fontSize on each argument's default bit sits one place higher. The
// callers leave fontSize, letterSpacing and lineHeight unspecified, and so does this.
package Y

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign

object V2_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(index: Int) = default and (1 shl (if (index >= 3) index + 1 else index)) == 0
        // Only overflow codes 1 to 3 are mapped, to Clip, Ellipsis and Visible; any other code
        // throws IndexOutOfBoundsException from the list here, while material3's TextOverflow also
        // has StartEllipsis and MiddleEllipsis.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                textDecoration = textDecoration,
                textAlign = textAlign,
                overflow = if (given(11)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1] else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = onTextLayout,
                style = style ?: LocalTextStyle.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
