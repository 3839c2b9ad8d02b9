package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.LocalPalette

/** A label in the app's type; [singleLine] keeps it to one line, cut off with an ellipsis. */
@Composable
fun AppText(text: String, modifier: Modifier, color: Color, singleLine: Boolean) {
    Text(
        text,
        modifier,
        color = color,
        style = MaterialTheme.typography.labelLarge,
        fontWeight = FontWeight.SemiBold,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The colour of text and icons on the top bar. */
@Composable
fun topBarContentColor(): Color = LocalPalette.current.text
