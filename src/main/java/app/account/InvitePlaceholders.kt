package app.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.textColor

/** The invite sheet's field placeholders: a sample join code and the group-name hint, both at half the content colour. */
object InvitePlaceholders {
    val joinCode: @Composable () -> Unit = { Text("ABC123", color = textColor().copy(alpha = 0.5f)) }
    val groupName: @Composable () -> Unit = { Text(stringResource(2131820721), color = textColor().copy(alpha = 0.5f)) }
}
