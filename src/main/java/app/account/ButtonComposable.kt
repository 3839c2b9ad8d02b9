/*
 * Holds two pieces of button content for a row. The first draws a 20 dp drawable with no content
 * description, then a 10 dp gap. The second draws a string resource in the theme's text button
 * color.
 */
package app.account

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.textButtonColor

internal object ButtonComposable {
    /**
     * Anything placed after this in the same row starts 10 dp to the right of the image.
     */
    val goosyButton: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(2131230841),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(Modifier.width(10.dp))
    }

    val textButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131820586),
            color = textButtonColor(),
        )
    }
}
