package app.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.textButtonColor
import z.l0_2

internal object ButtonComposable {
    /**
     * Leading icon with a null content description, so accessibility services skip it. The spacer
     * keeps the following row item apart from it.
     */
    val goosyButton: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(2131230841),
            contentDescription = null,
            modifier = l0_2.g(Modifier, 20),
        )
        Spacer(l0_2.k(10))
    }

    /**
     * Label text drawn in the theme's text-button colour.
     */
    val textButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131820586),
            color = textButtonColor(),
        )
    }
}
