package app.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Icon and label share one tint, chosen by the high-contrast flag, so both switch together.
 */
internal val textButton: @Composable RowScope.() -> Unit = {
    val color = if (isHighContrast) highContrastColor() else defaultColor()
    Icon(Icons.Default.Add, contentDescription = null, tint = color)
    Text(
        text = stringResource(2131820641),
        modifier = Modifier.padding(start = 6.dp),
        color = color,
    )
}

/**
 * The avatar is drawn at size 26 and not animated.
 */
internal val goosyCta: @Composable RowScope.() -> Unit = {
    GoosyAvatar(size = 26, animated = false)
}
