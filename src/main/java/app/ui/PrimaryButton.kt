/*
 * Draws the primary action button with the palette's button colours, a 16dp rounded shape and a
 * 52dp minimum height. Callers can swap the modifier, disable the button or add an icon.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalPalette

/** The screen's main action: a full-width button in the theme's button colours, with an optional leading icon. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    icon: ImageVector? = null,
) {
    val palette = LocalPalette.current
    // heightIn is appended to whatever modifier is passed, so a custom modifier replaces the
    // default fillMaxWidth but still keeps the 52dp floor.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = palette.buttonContainer, contentColor = palette.buttonContent),
    ) {
        // The icon has no content description, since the text beside it names the action; the 8dp
        // spacer appears only together with the icon.
        if (icon != null) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
}
