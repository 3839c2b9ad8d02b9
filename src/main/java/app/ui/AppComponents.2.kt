package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.poll.UserProfile
import app.theme.ThemeColors
import app.ui.sheet.GroupDialogContent
import app.ui.typography.TypographyStyle
import com.google.android.gms.common.api.Status

abstract class AppComponents {
    companion object {
        /**
         * Starts as null until something assigns it, so readers must handle null.
         */
        @JvmField
        var titleStyle: TypographyStyle? = null

        @JvmField
        var bodyStyle: TypographyStyle? = null

        // Maps a backend error code to a Status; unknown codes keep the raw code in the message.
        @JvmStatic
        fun statusFromErrorCode(errorCode: String, fallbackMessage: String?): Status {
            val code = when (errorCode) {
                "INVALID_CUSTOM_TOKEN" -> 17000
                "CREDENTIAL_MISMATCH" -> 17002
                "INVALID_EMAIL", "INVALID_IDENTIFIER" -> 17008
                "INVALID_PASSWORD" -> 17009
                "EMAIL_NOT_FOUND", "USER_NOT_FOUND" -> 17011
                "USER_DISABLED" -> 17005
                "OPERATION_NOT_ALLOWED", "PASSWORD_LOGIN_DISABLED" -> 17006
                "EMAIL_EXISTS" -> 17007
                "CREDENTIAL_TOO_OLD_LOGIN_AGAIN" -> 17014
                "INVALID_ID_TOKEN" -> 17017
                "TOKEN_EXPIRED" -> 17021
                "USER_CANCELLED" -> 18001
                "ALTERNATE_CLIENT_IDENTIFIER_REQUIRED" -> 18002
                "WEB_NETWORK_REQUEST_FAILED" -> 17061
                "WEB_INTERNAL_ERROR" -> 17062
                "CAPTCHA_CHECK_FAILED" -> 17056
                "INVALID_APP_CREDENTIAL" -> 17028
                "INVALID_CERT_HASH" -> 17064
                "INVALID_TENANT_ID" -> 17079
                "UNSUPPORTED_TENANT_OPERATION" -> 17073
                "INVALID_MESSAGE_PAYLOAD" -> 17031
                "INVALID_SENDER" -> 17032
                "INVALID_RECIPIENT_EMAIL" -> 17033
                "MISSING_EMAIL" -> 17034
                "MISSING_PASSWORD" -> 17035
                "MISSING_PHONE_NUMBER" -> 17041
                "INVALID_PHONE_NUMBER" -> 17042
                "MISSING_CODE" -> 17043
                "INVALID_CODE" -> 17044
                "SESSION_EXPIRED" -> 17051
                "QUOTA_EXCEEDED" -> 17052
                "INVALID_PROVIDER_ID" -> 17071
                "MISSING_CONTINUE_URI" -> 17040
                "INVALID_HOSTING_LINK_DOMAIN" -> 17214
                "INVALID_REQ_TYPE" -> 17207
                "MISSING_RECAPTCHA_VERSION" -> 17205
                "INVALID_RECAPTCHA_VERSION" -> 17206
                "INVALID_RECAPTCHA_ACTION" -> 17203
                "MISSING_CLIENT_TYPE" -> 17204
                "MISSING_RECAPTCHA_TOKEN" -> 17201
                "INVALID_RECAPTCHA_TOKEN" -> 17202
                "INVALID_DYNAMIC_LINK_DOMAIN" -> 17074
                "RECAPTCHA_NOT_ENABLED" -> 17200
                "MISSING_CLIENT_IDENTIFIER" -> 17093
                "INTERNAL_SUCCESS_SIGN_OUT" -> 17091
                "WEB_CONTEXT_ALREADY_PRESENTED" -> 17057
                "INVALID_IDP_RESPONSE", "INVALID_LOGIN_CREDENTIALS", "INVALID_PENDING_TOKEN" -> 17004
                "DYNAMIC_LINK_NOT_ACTIVATED" -> 17068
                "EXPIRED_OOB_CODE" -> 17029
                "UNAUTHORIZED_DOMAIN" -> 17038
                "INVALID_OOB_CODE" -> 17030
                "INVALID_SESSION_INFO" -> 17046
                "SECOND_FACTOR_EXISTS" -> 17087
                "ADMIN_ONLY_OPERATION" -> 17085
                "MISSING_OR_INVALID_NONCE" -> 17094
                "NO_SUCH_PROVIDER" -> 17016
                "MFA_ENROLLMENT_NOT_FOUND" -> 17084
                "TIMEOUT", "<<Network Error>>" -> 17020
                "SECOND_FACTOR_LIMIT_EXCEEDED" -> 17088
                "MISSING_MFA_ENROLLMENT_ID" -> 17082
                "WEAK_PASSWORD" -> 17026
                "UNSUPPORTED_FIRST_FACTOR" -> 17089
                "MISSING_MFA_PENDING_CREDENTIAL" -> 17081
                "UNSUPPORTED_PASSTHROUGH_OPERATION" -> 17095
                "WEB_STORAGE_UNSUPPORTED" -> 17065
                "UNVERIFIED_EMAIL" -> 17086
                "REJECTED_CREDENTIAL" -> 17075
                "INVALID_MFA_PENDING_CREDENTIAL" -> 17083
                "INVALID_VERIFICATION_PROOF" -> 17049
                "WEB_CONTEXT_CANCELED" -> 17058
                "REQUIRES_SECOND_FACTOR_AUTH" -> 17078
                "RESET_PASSWORD_EXCEED_LIMIT", "TOO_MANY_ATTEMPTS_TRY_LATER" -> 17010
                "FEDERATED_USER_ID_ALREADY_LINKED" -> 17025
                "MISSING_SESSION_INFO" -> 17045
                "EMAIL_CHANGE_NEEDS_VERIFICATION" -> 17090
                else -> 17499
            }

            // 17499 is both the else result and the marker for an unknown code, so a listed string
            // must never map to 17499 or it would be treated as unknown. For example, "FOO" with
            // fallback "bar" gives the message "FOO:bar", and with a null fallback it gives "FOO".
            if (code == 17499) {
                if (fallbackMessage != null) {
                    return Status(code, "$errorCode:$fallbackMessage", null, null)
                }
                return Status(code, errorCode, null, null)
            }
            // For a known code the raw string is dropped and the message is fallbackMessage alone,
            // which may be null.
            return Status(code, fallbackMessage, null, null)
        }

        @JvmStatic
        @Composable
        fun showMemberList(
            members: List<UserProfile>,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            maxVisible: Int = 5,
            avatarSize: Float = 34f,
        ) {
            // An empty list draws nothing at all, not even the clickable row or the count text.
            if (members.isEmpty()) {
                return
            }

            // Worked example with 7 members and the defaults: 5 are visible and 2 remain. Overlap
            // is 34 * 0.32 = 10.88, peekWidth is 10.88 * 4 = 43.52, and the Box is 77.52dp wide.
            // With one member lastIndex is 0, so the width is just 34.
            val visible = members.take(maxVisible)
            val remaining = (members.size - visible.size).coerceAtLeast(0)
            val overlap = avatarSize * 0.32f
            // lastIndex is -1 when maxVisible is 0 and visible is empty, and the coercion keeps
            // the width from shrinking below one avatar.
            val peekWidth = overlap * visible.lastIndex.coerceAtLeast(0)
            val contentWidth = avatarSize + peekWidth
            val memberListDescription = stringResource(R.string.members_view_list)

            Row(
                modifier = modifier
                    .clip(RoundedCornerShape(999.dp))
                    .clickable(
                        onClickLabel = memberListDescription,
                        role = Role.Button,
                        onClick = onClick
                    )
                    .padding(vertical = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .width(contentWidth.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Box stacks its children in order, so each later avatar is drawn over the
                    // previous one. The start padding shifts each avatar right by index * overlap.
                    // The surface-colored border keeps overlapping circles visually apart.
                    visible.forEachIndexed { index, member ->
                        val safeInitial = member.displayName.ifBlank { "?" }
                        drawAvatar(
                            name = safeInitial,
                            photoUrl = member.photoUrl,
                            sizeDp = avatarSize,
                            modifier = Modifier
                                .padding(start = (index * overlap).dp)
                                .border(
                                    width = 2.dp,
                                    color = ThemeColors.surface(),
                                    shape = CircleShape
                                ),
                        )
                    }
                }

                Spacer(modifier = Modifier.width(10.dp))

                // When the list is truncated the text receives the total members.size, not the
                // remaining count.
                Text(
                    text = if (remaining > 0) {
                        stringResource(R.string.room_card_more_members, members.size)
                    } else {
                        // The quantity selects the plural form and is also the format argument.
                        pluralStringResource(R.plurals.members_count, members.size, members.size)
                    },
                    style = MaterialTheme.typography.bodyMedium,
                    color = ThemeColors.onSurface()
                )
            }
        }

        @JvmStatic
        @Composable
        fun showUserCard(
            user: UserProfile,
            canInvite: Boolean,
            isMe: Boolean
        ) {
            val cardShape = RoundedCornerShape(18.dp)
            val backgroundColor = ThemeColors.outline().copy(alpha = 0.55f)
            // The same fallback name is used for both the avatar and the title, so the two stay
            // consistent.
            val displayName = user.displayName.ifBlank { stringResource(R.string.unknown_guest) }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 64.dp)
                    .clip(cardShape)
                    .background(backgroundColor)
                    .border(
                        width = 1.dp,
                        color = ThemeColors.secondary().copy(alpha = 0.12f),
                        shape = cardShape
                    )
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                drawAvatar(
                    name = displayName,
                    photoUrl = user.photoUrl,
                    sizeDp = 44f,
                )

                // weight(1f) gives the name column the leftover width, which keeps the status text
                // at the end and lets long names ellipsize.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = displayName,
                        style = MaterialTheme.typography.titleMedium,
                        color = ThemeColors.onSurfaceVariant(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    if (isMe) {
                        Text(
                            text = stringResource(R.string.dashboard_me),
                            style = MaterialTheme.typography.labelSmall,
                            color = ThemeColors.secondary()
                        )
                    }
                }

                // canInvite takes precedence over isMe. When both are false no status text is
                // drawn.
                if (canInvite) {
                    drawStatusText(
                        text = stringResource(R.string.invite_status_active),
                        color = ThemeColors.tertiary()
                    )
                } else if (isMe) {
                    drawStatusText(
                        text = stringResource(R.string.room_mode_casual),
                        color = ThemeColors.onSurface()
                    )
                }
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun showGroupDialog(
            groupName: String,
            members: List<UserProfile>,
            ownerId: String,
            currentUserId: String,
            onDismiss: () -> Unit
        ) {
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = ThemeColors.surface(),
                tonalElevation = 0.dp
            ) {
                GroupDialogContent(groupName, ownerId, currentUserId, members)
            }
        }
    }
}
