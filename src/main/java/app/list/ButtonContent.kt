/*
 * Holds two composable row bodies as fields, ready to pass as a button's content slot; both run in
 * a RowScope and keep no state of their own.
 */
@file:JvmName("ButtonContent")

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
import app.ui.AppComponents.AnimatedEgg
import theme.accentColor
import theme.isBoldStyle
import theme.textColor

/**
 * Icon and label share one color, the text color in bold style and the accent color otherwise, so
 * their tints always match.
 */
@JvmField internal val addOptionContent: @Composable RowScope.() -> Unit = {
    val color = if (isBoldStyle()) textColor() else accentColor()
    Icon(Icons.Default.Add, contentDescription = null, tint = color)
    Text(
        text = stringResource(2131820641),
        modifier = Modifier.padding(start = 6.dp),
        color = color,
    )
}

@JvmField internal val goosyCta: @Composable RowScope.() -> Unit = {
    AnimatedEgg(size = 26.dp, pulsing = false)
}
