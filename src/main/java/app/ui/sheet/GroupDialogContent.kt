package app.ui.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.poll.UserProfile
import app.ui.AppComponents
import theme.mutedTextColor
import theme.textColor

/** The group's member sheet: its name, the member count, then a card per member (the owner's marked, and the user's own). */
@Composable
fun GroupDialogContent(groupName: String, ownerId: String, currentUserId: String, members: List<UserProfile>) {
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp).navigationBarsPadding()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(groupName, color = textColor(), style = MaterialTheme.typography.titleLarge)
        Text(pluralStringResource(2131689472, members.size, members.size), color = mutedTextColor())
        for (member in members) {
            AppComponents.showUserCard(member, member.id == ownerId, member.id == currentUserId)
        }
    }
}
