package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalbedex.app.R
import theme.mutedTextColor
import theme.textColor

/**
 * The account card of the settings sheet: the user's name and e-mail (flagged while unverified), Google linking
 * for a guest, and the app-info row with the installed version.
 */
@Composable
fun CardComponent(
    package_: String,
    version: String?,
    isAuthenticated: Boolean,
    onLinkGoogle: () -> Unit,
    isEmailVerified: Boolean,
    userEmail: String?,
    onOpenAppInfo: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(package_, color = textColor(), style = MaterialTheme.typography.titleMedium)
        if (userEmail != null) {
            Text(
                if (isEmailVerified) userEmail else stringResource(R.string.account_email_unverified, userEmail),
                color = mutedTextColor(), style = MaterialTheme.typography.bodyMedium,
            )
        }
        if (!isAuthenticated) {
            AppComponents.textButton(stringResource(R.string.account_link_google), onLinkGoogle)
        }
        AppComponents.SettingsRow(
            label = stringResource(R.string.account_app_info) + (version?.let { " · $it" } ?: ""),
            onClick = onOpenAppInfo,
        )
    }
}
