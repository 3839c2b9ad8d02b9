/*
 * Gathers the app's shared Compose pieces and a few non-UI helpers in one object, plus top-level
 * frames for the poll editor, the member sheet and the account card. Screens call the composables
 * with plain values and callbacks, and colours come from ThemeColors, LocalPalette, PaletteColors
 * and the theme functions, so each piece follows the active theme. Several entry points take a
 * Composer with changed and default words. Some run a composable lambda on that composer; others
 * drive the composer by hand, comparing each parameter, skipping when nothing changed, emitting
 * layout nodes and registering a restart scope that repeats the call. The remaining helpers turn
 * an error string into a Status through statusFromError and then statusFromErrorCode, look up
 * serializers, round numbers, join byte blocks, slice text selections and wait for a lifecycle to
 * start.
 */
package app.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.draw.drawBehind
import runtime.RuntimeHelpers
import androidx.compose.ui.text.font.FontStyle
import P0.f_2
import Y.E1_2
import Y.V2_2
import Y.t0_2
import Y.t3_2
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.AddPhotoAlternate
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.HideImage
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zalbedex.app.R
import app.icons.AppIcons
import app.account.GroupsSheetContent
import app.list.CreatePollViewModel
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.list.ActionRow
import app.list.ContentPanel
import app.list.CreatePollUiState
import app.list.pollScreenContent
import app.poll.Group
import app.poll.UserProfile
import app.theme.ThemeColors
import app.theme.highlightColor
import app.theme.isPlainStyle
import app.theme.placeholderColor
import app.theme.placeholderIconColor
import coil.compose.AsyncImage
import com.google.android.gms.common.api.Status
import java.io.Closeable
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.math.PI
import kotlin.math.sin
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import t.w_2
import app.theme.ThemeStyle
import app.ui.theme.Palette
import app.ui.theme.PaletteColors
import app.ui.theme.LocalPalette
import theme.SummaryPalette
import theme.accentColor
import theme.isBoldStyle
import theme.mutedTextColor
import theme.backgroundColor
import theme.surfaceColor
import theme.textColor
import w0.r_2
import androidx.compose.ui.graphics.RectangleShape
import z.b_2
import z.g0_2
import z.u_2

/**
 * Shared composables: the goose animation, about and confirm dialogs, avatar,
 * text selection helpers and the text field colours.
 */
object AppComponents {

    /**
     * A JvmField in an object becomes a plain static field, so Java callers read and write it
     * directly. It starts as null.
     */
    @JvmField
    var firstVector: ImageVector? = null

    @JvmField
    var secondVector: ImageVector? = null

    @JvmField
    var thirdVector: ImageVector? = null

    /**
     * A single group card in the list: name, member count, an optional tag and a
     * check mark while selected.
     */
    @JvmStatic
    @Composable
    fun GroupRow(group: Group, selected: Boolean, showBadge: Boolean, onClick: () -> Unit) {
        // The same shape goes to clip and to border, so the outline follows the clipped corners. A
        // different shape in either place would leave the border off the background's edge.
        val shape = RoundedCornerShape(18.dp)
        // Selection drives three things at once: the background (backgroundColor or surfaceColor),
        // the border (accent at 0.6 alpha or muted at 0.12) and the trailing check icon.
        // Role.RadioButton tells accessibility services that the row is a radio-style choice.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp)
                .clip(shape)
                .background(if (selected) backgroundColor() else surfaceColor())
                .border(
                    1.dp,
                    (if (selected) accentColor() else mutedTextColor()).copy(alpha = if (selected) 0.6f else 0.12f),
                    shape
                )
                .clickable(role = Role.RadioButton, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all the width left after the badge and the check.
            // Long names therefore ellipsize on one line instead of pushing those items out.
            Column(Modifier.weight(1f)) {
                Text(
                    group.name, color = textColor(), overflow = TextOverflow.Ellipsis, maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
                // The member count is passed twice. The first use picks the quantity form of the
                // plural resource and the second fills its placeholder.
                Text(
                    pluralStringResource(2131689472, group.memberIds.size, group.memberIds.size),
                    color = mutedTextColor(), style = MaterialTheme.typography.bodyMedium
                )
            }
            if (showBadge) {
                // drawStatusText takes the colour as the packed Color value converted to a Long.
                // defaults = 10 sets bits 2 and 8, so the Modifier and false passed here are
                // replaced inside drawStatusText by its own defaults. changed = 0 leaves every
                // parameter to be compared there.
                drawStatusText(stringResource(2131820722), Modifier, accentColor().value.toLong(), false, currentComposer, 0, 10)
            }
            if (selected) {
                Icon(AppIcons.selectedMark, contentDescription = null, tint = accentColor())
            }
        }
    }

    /** The groups sheet, with a leave confirmation for the selected group. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun GroupsSheet(
        groups: List<Group>, selectedGroupId: String?, userId: String, isLoading: Boolean,
        onSelect: (String) -> Unit, onJoin: (String) -> Unit, onCreate: (String) -> Unit,
        onLeave: () -> Unit, onDismiss: () -> Unit
    ) {
        // These two string states and showLeaveConfirm are rememberSaveable, so they survive
        // configuration changes. GroupsSheetContent receives all three. This function itself reads
        // only showLeaveConfirm.
        val showJoinDialog = rememberSaveable { mutableStateOf("") }
        val showCreateDialog = rememberSaveable { mutableStateOf("") }
        val showLeaveConfirm = rememberSaveable { mutableStateOf(false) }
        // The selected id is matched against the current list. A null id, or an id no longer in
        // groups, gives null, and that hides the leave dialog below.
        val selectedGroup = groups.firstOrNull { it.id == selectedGroupId }
        // The text field colours are computed here and handed to GroupsSheetContent.
        val fieldColors = rememberAppColors()
        // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping
        // at the half-expanded state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // onDismiss runs when the sheet is swiped away or its scrim is tapped. containerColor sets
        // the sheet's own surface.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = surfaceColor()
        ) {
            // GroupsSheetContent is built from the sheet's callbacks and states and then invoked.
            // onSelect is adapted so that it receives a Group and forwards that group's id.
            with(GroupsSheetContent(
                groups, selectedGroup, userId, showLeaveConfirm, isLoading, selectedGroupId.orEmpty(),
                { onSelect(it.id) }, onDismiss, showJoinDialog, onJoin, fieldColors, showCreateDialog, onCreate
            )) { invoke() }
        }

        // The dialog is emitted outside the sheet's content, so it draws above the sheet. It needs
        // both the flag and a resolved group, because the message is formatted with the group's
        // name.
        if (showLeaveConfirm.value && selectedGroup != null) {
            showConfirmDialog(
                stringResource(2131820719),
                stringResource(2131820717, selectedGroup.name),
                stringResource(2131820718),
                {
                    // The order is: hide the dialog, leave the group, then close the whole sheet.
                    showLeaveConfirm.value = false
                    onLeave()
                    onDismiss()
                },
                { showLeaveConfirm.value = false }
            )
        }
    }

    /** A title on the left and its value aligned to the end. */
    @JvmStatic
    @Composable
    fun TitleValueRow(title: String, value: String) {
        // Both texts take weight 1f, so each gets half of the width left after the 12dp spacer.
        // That leaves the Arrangement no free space to distribute. A long value wraps within its
        // own half and stays aligned to the end.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(title, Modifier.weight(1f), color = textColor(), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(12.dp))
            Text(
                value, Modifier.weight(1f), color = mutedTextColor(), textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    /** Splits "code: message" into a Status; empty input yields status 17499. */
    @JvmStatic
    fun statusFromError(error: String?): Status {
        // TextUtils.isEmpty treats null and "" alike, so both give the generic 17499 status with
        // no message.
        if (TextUtils.isEmpty(error)) {
            return Status(17499, null, null)
        }
        // A split with limit 2 cuts only at the first colon, so the message part may itself
        // contain colons. Example: "INVALID_PASSWORD : wrong: try again" gives ["INVALID_PASSWORD
        // ", " wrong: try again"].
        val parts = error!!.split(":", limit = 2).toTypedArray()
        // The trim drops every character up to and including the space, so spaces, tabs and
        // newlines around the code are removed. The lookup that follows needs an exact match.
        parts[0] = parts[0].trim { it <= ' ' }
        if (parts.size > 1) {
            val detail: String? = parts[1]
            if (detail != null) {
                parts[1] = detail.trim { it <= ' ' }
            }
        }
        // The example above ends as statusFromErrorCode("INVALID_PASSWORD", "wrong: try again"),
        // which yields status 17009 with that message. Input without a colon passes a null message
        // instead.
        val list = Arrays.asList(*parts)
        if (list.size > 1) {
            return statusFromErrorCode(list[0], list[1])
        }
        return statusFromErrorCode(list[0], null)
    }

    /** The group's invite code with copy and share actions. */
    @JvmStatic
    @Composable
    fun GroupCodeCard(code: String, onShare: () -> Unit, onCopy: () -> Unit, modifier: Modifier = Modifier) {
        val shape = RoundedCornerShape(22.dp)
        // isBoldStyle() is read several times in this card. Bold style gives a flat surface fill
        // with a 3dp outline. Otherwise the card gets a surface-to-background linear gradient with
        // a 1.5dp accent border at 0.45 alpha.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(shape)
                .then(
                    if (isBoldStyle()) Modifier.background(surfaceColor())
                    else Modifier.background(Brush.linearGradient(listOf(surfaceColor(), backgroundColor())))
                )
                .border(
                    if (isBoldStyle()) 3.dp else 1.5.dp,
                    if (isBoldStyle()) ThemeColors.outline() else accentColor().copy(alpha = 0.45f),
                    shape
                )
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(
                        stringResource(2131820744), color = mutedTextColor(),
                        style = MaterialTheme.typography.labelMedium
                    )
                    // The code uses headlineMedium. In bold style it is drawn in the text colour
                    // instead of the accent.
                    Text(
                        code, color = if (isBoldStyle()) textColor() else accentColor(),
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
                // Copy and share are separate callbacks. The card only forwards the taps; it does
                // not touch the clipboard or start a share itself.
                IconButton(onClick = onCopy) {
                    Icon(Icons.Outlined.ContentCopy, contentDescription = null)
                }
            }
            // The share button spans the card's width with a 48dp minimum height. Bold style uses
            // a pill shape and the palette's buttonContainer with no border. Otherwise it keeps
            // the default container, with accent content and a half-alpha accent border.
            Button(
                onClick = onShare,
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                shape = if (isBoldStyle()) CircleShape else RoundedCornerShape(14.dp),
                border = if (!isBoldStyle()) BorderStroke(1.dp, accentColor().copy(alpha = 0.5f)) else null,
                colors = if (isBoldStyle()) {
                    ButtonDefaults.buttonColors(
                        containerColor = LocalPalette.current.buttonContainer,
                        contentColor = textColor()
                    )
                } else {
                    ButtonDefaults.buttonColors(contentColor = accentColor())
                }
            ) {
                Icon(Icons.Filled.Share, contentDescription = null)
            }
        }
    }

    // Maps a backend error code to a Status; unknown codes keep the raw code in the message.
    @JvmStatic
    fun statusFromErrorCode(errorCode: String, fallbackMessage: String?): Status {
        // The match is exact and case-sensitive. Several codes share one status; for example,
        // INVALID_EMAIL and INVALID_IDENTIFIER both give 17008. Any code not listed falls to
        // 17499.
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

        // Example: ("SOMETHING_NEW", "details") gives Status(17499, "SOMETHING_NEW:details"). The
        // same code with a null message gives Status(17499, "SOMETHING_NEW").
        if (code == 17499) {
            if (fallbackMessage != null) {
                return Status(code, "$errorCode:$fallbackMessage", null)
            }
            return Status(code, errorCode, null)
        }
        // A known code carries only the fallback message, which may be null.
        return Status(code, fallbackMessage, null)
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
        // An empty list renders nothing at all, not even the count text or a click target.
        if (members.isEmpty()) {
            return
        }

        // Worked example with the defaults: 7 members, maxVisible 5 and avatarSize 34. That gives
        // 5 visible, 2 remaining and an overlap of 10.88. peekWidth is 4 × 10.88 = 43.52, so the
        // Box is 77.52dp wide.
        val visible = members.take(maxVisible)
        val remaining = (members.size - visible.size).coerceAtLeast(0)
        val overlap = avatarSize * 0.32f
        // lastIndex is -1 when maxVisible is 0 or less. It is raised to 0, so the Box is then
        // exactly one avatar wide.
        val peekWidth = overlap * visible.lastIndex.coerceAtLeast(0)
        val contentWidth = avatarSize + peekWidth
        val memberListDescription = stringResource(R.string.members_view_list)

        // The 999dp corner radius makes the clip fully round at both ends, and the click ripple
        // stays inside that pill. onClickLabel gives accessibility services a label for the click
        // action.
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
                // Avatars are drawn in list order, so each later one lies over the one before. Its
                // start padding of index × overlap shifts it right by 32% of an avatar. The 2dp
                // surface-colour ring separates the overlapping circles.
                visible.forEachIndexed { index, member ->
                    val safeInitial = member.displayName.ifBlank { "?" }
                    drawAvatar(
                        name = safeInitial,
                        photoUrl = member.photoUrl,
                        size = avatarSize.dp,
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

            // When some members are hidden, the text uses a separate string formatted with the
            // total member count, not the number hidden. Otherwise it shows the plural count.
            Text(
                text = if (remaining > 0) {
                    stringResource(R.string.room_card_more_members, members.size)
                } else {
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
        isOwner: Boolean,
        isMe: Boolean
    ) {
        val cardShape = RoundedCornerShape(18.dp)
        val backgroundColor = ThemeColors.outline().copy(alpha = 0.55f)
        // A blank display name is replaced by a string resource. The same fallback feeds both the
        // avatar letter and the visible name.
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
            // 44dp is below drawAvatar's 56dp switch, so the letter uses titleMedium.
            drawAvatar(
                name = displayName,
                photoUrl = user.photoUrl,
                size = 44.dp,
            )

            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The name is kept to one line with an ellipsis, whatever its length.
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

            // isOwner takes precedence over isMe. When both are false no status text is
            // drawn.
            if (isOwner) {
                drawStatusText(
                    text = stringResource(R.string.invite_status_active), modifier = Modifier, showIcon = false,
                    color = ThemeColors.tertiary().value.toLong(), composer = currentComposer, changed = 0, defaults = 10
                )
            } else if (isMe) {
                drawStatusText(
                    text = stringResource(R.string.room_mode_casual), modifier = Modifier, showIcon = false,
                    color = ThemeColors.onSurface().value.toLong(), composer = currentComposer, changed = 0, defaults = 10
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
        // A new sheet state is remembered here, and it skips the half-expanded stop.
        // GroupDialogContent fills the sheet.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = ThemeColors.surface(),
            tonalElevation = 0.dp
        ) {
            GroupDialogContent(groupName, ownerId, currentUserId, members)
        }
    }

    @JvmStatic
    fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
        // A null closeable does nothing. With no pending cause, an exception from close() reaches
        // the caller. With a cause, a failure in close() is attached to that cause as suppressed
        // and not thrown, so the first error stays the one reported.
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
            } else try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }

    @JvmStatic
    fun drainBytes(deque: ArrayDeque<ByteArray>, byteCount: Int): ByteArray {
        // An empty deque gives an empty array without looking at byteCount.
        if (deque.isEmpty()) {
            return ByteArray(0)
        }
        val removed = deque.remove()
        // When the first block is exactly byteCount long, it is returned as it is, without a copy.
        if (removed.size == byteCount) {
            return removed
        }
        var remaining = byteCount - removed.size
        // copyOf pads with zeros up to byteCount, or cuts a longer first block down to byteCount.
        // In the second case remaining is negative, so the loop does not run.
        val extended = removed.copyOf(byteCount)
        // Example: blocks [1,2] and [3,4,5] with byteCount 4. extended starts as [1,2,0,0] with
        // remaining 2. The next block gives 2 bytes at offset 4 - 2 = 2, so the result is
        // [1,2,3,4]. Byte 5 leaves the deque along with its block. The deque must hold enough
        // bytes, because remove() throws NoSuchElementException once it runs empty.
        while (remaining > 0) {
            val nextBlock = deque.remove()
            val transferred = minOf(remaining, nextBlock.size)
            System.arraycopy(nextBlock, 0, extended, byteCount - remaining, transferred)
            remaining -= transferred
        }
        return extended
    }

    @Composable
    @JvmStatic
    fun SettingsRow(label: String, onClick: () -> Unit) {
        // RoundedCornerShape(18) is a percentage, not dp. The corners are 18% of the shorter side,
        // so a 52dp-high row gets 9.36dp corners and a taller row gets rounder ones.
        val shape = RoundedCornerShape(18)
        // The row has Role.Button and a 52dp minimum height. The label takes the full width
        // through weight 1f.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 52.dp)
                .clip(shape)
                .background(surfaceColor())
                .border(1.dp, ThemeColors.outline().copy(alpha = 0.12f), shape)
                .clickable(role = Role.Button, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = textColor(),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    @JvmStatic
    fun valuesEqual(first: Int, second: Int): Boolean = first == second

    // 0 normal, 1 bold, 2 italic, 3 bold and italic.
    @JvmStatic
    fun typefaceStyle(fontStyle: Int, fontWeight: FontWeight): Int {
        // Any weight at or above W600 counts as bold.
        val isBold = fontWeight.compareTo(FontWeight.W600) >= 0
        // FontStyle.Italic.value is 1, so fontStyle is the raw int of a FontStyle. Example:
        // fontStyle 1 with W700 gives 3; fontStyle 0 with W500 gives 0.
        val isItalic = fontStyle == FontStyle.Italic.value
        return if (isItalic && isBold) {
            3
        } else if (isBold) {
            1
        } else if (isItalic) {
            2
        } else {
            0
        }
    }

    /** GroupRow in the compiled form GroupCardContent calls. */
    @JvmStatic
    fun GroupCard(group: Group, selected: Boolean, showBadge: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
        // The composable lambda is cast to a function of Composer and Int and called with the
        // caller's composer and changed word, so GroupRow runs in the caller's composition. The
        // result of onClick is ignored.
        val content: @Composable () -> Unit = { GroupRow(group, selected, showBadge) { onClick() } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** showUserCard in the compiled form UserCardContent calls. */
    @JvmStatic
    fun UserCard(user: UserProfile, isOwner: Boolean, isMe: Boolean, composer: Composer, changed: Int) {
        // This follows the same pattern as GroupCard: showUserCard runs in the given composer with
        // the caller's changed word.
        val content: @Composable () -> Unit = { showUserCard(user, isOwner, isMe) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** ShowAccountDialog in the compiled form AccountDialogContent calls (15 arguments, two changed words). */
    @JvmStatic
    fun AccountDialog(
        displayName: String, currentVersion: String?, isAuthenticated: Boolean, isEmailVerified: Boolean, userEmail: String?,
        theme: ThemeStyle, onThemeChange: (Any?) -> Any?, onOpenInstructions: () -> Any?, onOpenAppInfo: () -> Any?,
        onLinkGoogle: () -> Any?, onSignOut: () -> Any?, isDeletingAccount: Boolean, accountDeletionError: String?,
        onDeleteAccount: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int, changed2: Int,
    ) {
        // Each callback that returns Any? is wrapped in a Unit lambda. The argument to
        // onThemeChange is passed through as it is.
        val content: @Composable () -> Unit = {
            ShowAccountDialog(
                displayName, currentVersion, isAuthenticated, isEmailVerified, userEmail, theme, { onThemeChange(it) },
                { onOpenInstructions() }, { onOpenAppInfo() }, { onLinkGoogle() }, { onSignOut() }, isDeletingAccount,
                accountDeletionError, { onDeleteAccount() }, { onDismiss() },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun ShowAccountDialog(
        displayName: String,
        currentVersion: String?,
        isAuthenticated: Boolean,
        isEmailVerified: Boolean,
        userEmail: String?,
        theme: ThemeStyle,
        onThemeChange: (ThemeStyle) -> Unit,
        onOpenInstructions: () -> Unit,
        onOpenAppInfo: () -> Unit,
        onLinkGoogle: () -> Unit,
        onSignOut: () -> Unit,
        isDeletingAccount: Boolean,
        accountDeletionError: String?,
        onDeleteAccount: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Both confirmation flags are saveable, so an open confirmation survives rotation. They
        // live outside the sheet, which lets the dialogs draw above it.
        val showSignOutConfirm = rememberSaveable { mutableStateOf(false) }
        val showDeleteConfirm = rememberSaveable { mutableStateOf(false) }

        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = backgroundColor(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 20.dp),
            ) {
                // Rows appear in this order: instructions, the account card, one row per theme and
                // then, for signed-in users, sign-out and delete.
                SettingsRow(label = stringResource(2131820581), onClick = onOpenInstructions)
                AccountCard(
                    displayName = displayName,
                    version = currentVersion,
                    isAuthenticated = isAuthenticated,
                    onLinkGoogle = onLinkGoogle,
                    isEmailVerified = isEmailVerified,
                    userEmail = userEmail,
                    onOpenAppInfo = onOpenAppInfo,
                )
                // ThemeStyle.entries keeps declaration order. The when must cover every entry, so
                // a new ThemeStyle will not compile until it has a label here. The active theme's
                // label gets " ✓" appended.
                ThemeStyle.entries.forEach { option ->
                    SettingsRow(
                        label = when (option) {
                            ThemeStyle.POND -> stringResource(2131820896)
                            ThemeStyle.MIDNIGHT -> stringResource(2131820892)
                            ThemeStyle.NEON -> stringResource(2131820894)
                        } + if (theme == option) " ✓" else "",
                        onClick = { onThemeChange(option) },
                    )
                }
                if (isAuthenticated) {
                    SettingsRow(label = stringResource(2131820569), onClick = { showSignOutConfirm.value = true })
                    // While a deletion runs, the row shows a different label and ignores taps, so
                    // a second delete confirmation cannot be opened.
                    SettingsRow(
                        label = if (isDeletingAccount) stringResource(2131820568) else stringResource(2131820567),
                        onClick = { if (!isDeletingAccount) showDeleteConfirm.value = true },
                    )
                    // The error string resource is formatted with the raw error text as its
                    // argument.
                    if (accountDeletionError != null) {
                        Text(
                            text = stringResource(2131820570, accountDeletionError),
                            modifier = Modifier.weight(1f, false),
                            color = MaterialTheme.colorScheme.error,
                        )
                    }
                }
            }
        }

        // The body text is chosen by isAuthenticated at the moment the dialog draws.
        if (showSignOutConfirm.value) {
            showConfirmDialog(
                stringResource(2131820585),
                stringResource(if (isAuthenticated) 2131820584 else 2131820583),
                stringResource(2131820582),
                {
                    // The order is: hide the dialog, close the sheet, then sign out.
                    showSignOutConfirm.value = false
                    onDismiss()
                    onSignOut()
                },
                { showSignOutConfirm.value = false },
            )
        }
        if (showDeleteConfirm.value) {
            showConfirmDialog(
                stringResource(2131820576),
                stringResource(2131820573),
                stringResource(2131820574),
                {
                    // Unlike sign-out, delete does not dismiss the sheet. The deleting label and
                    // any error from isDeletingAccount and accountDeletionError can therefore
                    // still show in it.
                    showDeleteConfirm.value = false
                    onDeleteAccount()
                },
                { showDeleteConfirm.value = false },
            )
        }
    }

    @JvmField
    var cachedIcon: ImageVector? = null

    @JvmField
    var cachedSecondIcon: ImageVector? = null

    @Composable
    fun drawGoose(
        modifier: Modifier = Modifier,
        size: Dp,
    ) {
        // Six Animatables survive recomposition through remember. They start at rest (0, or 1 for
        // scale and fade), and only the LaunchedEffect below drives them.
        val tiltAnim = remember { Animatable(0f) }
        val lowerAnim = remember { Animatable(0f) }
        val bobAnim = remember { Animatable(0f) }
        val scaleAnim = remember { Animatable(1f) }
        val fadeAnim = remember { Animatable(1f) }
        val liftAnim = remember { Animatable(0f) }

        val transition = rememberInfiniteTransition(label = "gooseIdle")
        // With Reverse, breath goes 0 to 1 to 0 over 7200 ms, and sin peaks at breath 0.5, so the
        // pulse peaks twice per round trip at a scale of 1.012.
        val breath by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 3600, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "gooseBreath",
        )
        // slight breathing pulse applied on top of the scale animation
        val breathScale = 1f + sin(breath * PI.toFloat()) * 0.012f

        // LaunchedEffect(Unit) starts once when drawGoose enters composition and is cancelled when
        // it leaves. Its five launch blocks run at the same time.
        LaunchedEffect(Unit) {
            launch {
                // Timeline of this coroutine: the squash runs in for 200ms. Three bobs follow at
                // 50 + 110 + 200 + 120 + 130 = 610ms each, reaching 2030ms. Then the goose fades
                // back in over 260ms and unsquashes over 340ms, ending near 2630ms.
                lowerAnim.animateTo(1f, tween(200))
                // Each animateTo suspends until it finishes. Within every bob, the head bounce on
                // bobAnim therefore completes before the squash pulses from 1 to 0.5 and back.
                repeat(3) {
                    bobAnim.animateTo(0.72f, tween(50))
                    bobAnim.animateTo(-0.50f, tween(110, easing = FastOutSlowInEasing))
                    bobAnim.animateTo(0f, tween(200, easing = LinearOutSlowInEasing))
                    lowerAnim.animateTo(0.5f, tween(120))
                    lowerAnim.animateTo(1f, tween(130))
                }
                // The fourth launch animates fadeAnim to 0, and that finishes after 220ms, so the
                // goose has been invisible since then; this step brings it back. An Animatable
                // runs one animateTo at a time and cancels the earlier one, so a later call always
                // takes over.
                fadeAnim.animateTo(1f, tween(260))
                lowerAnim.animateTo(0f, tween(340, easing = FastOutSlowInEasing))
            }
            launch {
                repeat(3) {
                    // Each wobble swings from 11 to -11 to 7 to -7 degrees and back to 0 in 385ms.
                    // Three wobbles take 1155ms, all during the bob sequence.
                    tiltAnim.animateTo(11f, tween(70))
                    tiltAnim.animateTo(-11f, tween(85))
                    tiltAnim.animateTo(7f, tween(65))
                    tiltAnim.animateTo(-7f, tween(65))
                    tiltAnim.animateTo(0f, tween(100))
                }
            }
            launch {
                // The medium-bouncy spring overshoots on the way to 1.24. The second step settles
                // at 0.92, which then stays as the resting scale, multiplied by breathScale.
                scaleAnim.animateTo(1.24f, spring(dampingRatio = Spring.DampingRatioMediumBouncy))
                scaleAnim.animateTo(0.92f, tween(90))
            }
            launch {
                fadeAnim.animateTo(0f, tween(220, easing = FastOutSlowInEasing))
            }
            launch {
                // liftAnim reaches -48 after 420ms and stays there. The head image applies 34% of
                // it, so the head ends 16.32px above the body.
                liftAnim.animateTo(-48f, tween(420, easing = FastOutSlowInEasing))
            }
        }

        // All transforms are set inside a graphicsLayer block that reads the Animatable values.
        // Their changes therefore redraw the layer without recomposing the Box.
        androidx.compose.foundation.layout.Box(
            modifier = modifier
                .size(size)
                .graphicsLayer {
                    alpha = fadeAnim.value
                    scaleX = scaleAnim.value * breathScale
                    // scaleY also loses up to 7% for the squash. With lowerAnim at 1, scaleAnim at
                    // 1.24 and breathScale at 1, scaleY = 1.24 × 0.93 = 1.1532.
                    scaleY = scaleAnim.value * breathScale * (1f - lowerAnim.value * 0.07f)
                    rotationZ = tiltAnim.value
                    // Translation is in pixels, so bobAnim moves the goose between -0.5 and 0.72
                    // px.
                    translationY = bobAnim.value
                    // Scaling and rotation pivot at 38% of the height from the top, not at the
                    // centre, so the tilt swings around that point.
                    transformOrigin = TransformOrigin(0.5f, 0.38f)
                },
            contentAlignment = Alignment.Center,
        ) {
            // Body and head are two stacked images, both filling the Box with Fit scaling. They
            // line up only because they share that size and scaling.
            Image(
                painter = painterResource(R.drawable.ic_goose_body),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
            Image(
                painter = painterResource(R.drawable.ic_goose_head),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        translationY = liftAnim.value * 0.34f
                    },
                contentScale = ContentScale.Fit,
            )
        }
    }

    /**
     * selection.min and selection.max order the two ends, so a selection dragged backwards gives
     * the same text. A collapsed cursor gives an empty string.
     */
    fun selectedText(state: TextFieldValue): AnnotatedString {
        val text = state.annotatedString
        return text.subSequence(
            state.selection.min,
            state.selection.max
        )
    }

    /**
     * Returns up to extraChars characters after the selection's end. Example: with text length 6,
     * selection end 5 and extraChars 3, sum is 8 and is clamped to 6, so one character is
     * returned.
     */
    fun extendSelection(state: TextFieldValue, extraChars: Int): AnnotatedString {
        val text = state.annotatedString
        val range = state.selection
        val currentEnd = range.max
        // The sign test on the next line is the standard overflow check for signed addition.
        // (extraChars xor sum) and (currentEnd xor sum) is negative only when both inputs share a
        // sign that sum does not have, as when Int.MAX_VALUE + 1 wraps around.
        val sum = currentEnd + extraChars
        // an overflowing sum reaches to the end of the text
        val nextEnd = (if (((extraChars xor sum) and (currentEnd xor sum)) < 0) state.annotatedString.text.length else sum)
            .coerceAtMost(state.annotatedString.text.length)
        return text.subSequence(range.max, nextEnd)
    }

    /**
     * Returns up to trimChars characters before the selection's start, clamped at 0. Example: with
     * selection start 4 and trimChars 10, nextStart is 0, so the first four characters are
     * returned.
     */
    fun shrinkSelection(state: TextFieldValue, trimChars: Int): AnnotatedString {
        val text = state.annotatedString
        val range = state.selection
        val currentStart = range.min
        val nextStart = (currentStart - trimChars).coerceAtLeast(0)
        return text.subSequence(nextStart, range.min)
    }
    @Composable
    fun showConfirmDialog(
        title: String,
        body: String,
        confirm: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Colours come from ThemeColors rather than the dialog defaults. The container uses
        // error(), the title surface() and the body onSurface(); the confirm label sets
        // onSurface() itself.
        val containerColor = ThemeColors.error()
        val titleColor = ThemeColors.surface()
        val textColor = ThemeColors.onSurface()
        // Tapping outside or pressing back calls the same onDismiss as the Cancel button. Confirm
        // calls only onConfirm, so the caller must clear its own flag, as GroupsSheet and
        // ShowAccountDialog do.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = onConfirm) {
                    Text(confirm, color = ThemeColors.onSurface())
                }
            },
            dismissButton = {
                androidx.compose.material3.TextButton(onClick = onDismiss) { Text("Cancel") }
            },
            title = { Text(title) },
            text = { Text(body) },
            containerColor = containerColor,
            titleContentColor = titleColor,
            textContentColor = textColor,
        )
    }

    /** showAbout in the compiled form RouteContent calls. */
    @JvmStatic
    @JvmName("showAboutCompiled")
    fun showAbout(onBack: () -> Unit, composer: Composer, changed: Int) {
        // This passes 0 rather than changed, so showAbout compares its arguments itself.
        val content: @Composable () -> Unit = { showAbout(onBack) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** RouteContent's compiled-form name for [CreatePollScreen]; [default] bits 8/16/32 leave out the last three. */
    @JvmStatic
    @JvmName("CreatePollScreenCompiled")
    fun CreatePollScreen(
        groupId: String, onNavigate: () -> Unit, onCreated: (String) -> Unit, draftKey: String?,
        navigationIcon: NavigationIcon?, embedded: Boolean, composer: Composer, changed: Int, default: Int,
    ) {
        // Example: default = 56 (8 + 16 + 32) gives draftKey = groupId, NavigationIcon.Back and
        // embedded false. When bit 8 is clear, draftKey must be non-null, or !! throws.
        val content: @Composable () -> Unit = {
            CreatePollScreen(
                groupId, onNavigate, onCreated,
                if (default and 8 != 0) groupId else draftKey!!,
                if (default and 16 != 0) NavigationIcon.Back else navigationIcon!!,
                default and 32 == 0 && embedded,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    fun showAbout(
        onBack: () -> Unit,
    ) {
        val context = LocalContext.current
        // remember runs the lookup once while this composable stays in composition. A missing
        // package, any other exception and a null versionName all end in the same dash.
        val version = remember {
            try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "—"
            } catch (e: Exception) {
                // the placeholder is shown when the version cannot be read
                "—"
            }
        }

        val content: @Composable () -> Unit = {
            AboutContent(
                onBack = onBack,
                context = context,
                version = version,
            )
        }
        // The About body is wrapped by composableLambdaInstance and rendered through
        // drawContainer. drawContainer paints the palette background and a drawBehind block keyed
        // on the accent colour behind it.
        drawContainer(Modifier, composableLambdaInstance(-1, true, { composer: Composer, changed: Int ->
            @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, changed)
        }), currentComposer, 0)
    }

    @JvmName("LabeledValue")
    @Composable
    fun drawAvatar(
        name: String,
        photoUrl: String?,
        size: Dp,
        modifier: Modifier = Modifier,
    ) {
        // Dark theme uses the palette's avatar colours and a 3dp primary ring. Light theme uses
        // surfaceVariant with a 1dp ring of contentColor at half alpha.
        val background = if (ThemeColors.isDarkTheme()) {
            LocalPalette.current.avatarBackground
        } else {
            ThemeColors.surfaceVariant()
        }
        val outline = if (ThemeColors.isDarkTheme()) {
            Modifier.border(3.dp, ThemeColors.primary(), CircleShape)
        } else {
            Modifier.border(1.dp, ThemeColors.contentColor().copy(alpha = 0.5f), CircleShape)
        }

        // clip comes before the background and the outline, so the fill is round. The outline
        // modifier is applied last, over the fill.
        androidx.compose.foundation.layout.Box(
            modifier = modifier
                .size(size)
                .clip(CircleShape)
                .background(background)
                .then(outline),
            contentAlignment = Alignment.Center,
        ) {
            // Leading spaces are trimmed first, so "  anna" gives "A". An empty or all-space name
            // gives "?".
            val letter = name.trim().firstOrNull()?.toString()?.uppercase() ?: "?"
            // 56dp is the switch point: a 44dp avatar uses titleMedium, and a 56dp or larger one
            // uses headlineMedium.
            val letterStyle = if (size >= 56.dp) {
                MaterialTheme.typography.headlineMedium
            } else {
                MaterialTheme.typography.titleMedium
            }
            val letterColor = if (ThemeColors.isDarkTheme()) {
                LocalPalette.current.avatarContent
            } else {
                ThemeColors.contentColor()
            }
            Text(text = letter, color = letterColor, style = letterStyle)
            // The photo draws over the letter in the same Box. The letter shows until the image
            // paints over it, and a null or blank url draws only the letter.
            if (!photoUrl.isNullOrBlank()) {
                AsyncImage(
                    model = photoUrl,
                    contentDescription = null,
                    modifier = Modifier.size(size).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
    @Composable
    fun rememberAppColors(): TextFieldColors {
        // Only the border and cursor colours depend on the theme. Text, container, label and
        // supporting-text colours are the same ThemeColors values in both themes.
        val dark = ThemeColors.isDarkTheme()

        // Focused borders use primary in dark theme and secondary in light. Unfocused borders also
        // use primary in dark theme, and onSurface at 0.35 alpha in light.
        val accent = if (dark) ThemeColors.primary() else ThemeColors.secondary()
        val accentMuted = if (dark) {
            ThemeColors.primary()
        } else {
            ThemeColors.onSurface().copy(alpha = 0.35f)
        }

        return OutlinedTextFieldDefaults.colors(
            focusedTextColor = ThemeColors.surface(),
            unfocusedTextColor = ThemeColors.surface(),
            focusedContainerColor = ThemeColors.error(),
            unfocusedContainerColor = ThemeColors.error(),
            cursorColor = if (dark) ThemeColors.surface() else ThemeColors.secondary(),
            focusedBorderColor = accent,
            unfocusedBorderColor = accentMuted,
            focusedLabelColor = ThemeColors.onSurface(),
            unfocusedLabelColor = ThemeColors.onSurface(),
            focusedSupportingTextColor = ThemeColors.onSurface(),
            unfocusedSupportingTextColor = ThemeColors.onSurface(),
        )
    }

    @JvmField
    var cachedIconAlt: ImageVector? = null

    @JvmField
    var cachedIconExtra: ImageVector? = null

    @Composable
    fun CreatePollScreen(
        groupId: String,
        onNavigate: () -> Unit,
        onCreated: (String) -> Unit,
        draftKey: String = groupId,
        navigationIcon: NavigationIcon = NavigationIcon.Back,
        embedded: Boolean = false,
    ) {
        // One view model per group and draft, built through its assisted factory.
        val viewModel = hiltViewModel<CreatePollViewModel, CreatePollViewModel.Factory>(
            key = "create/$groupId/$draftKey",
        ) { factory -> factory.create(groupId) }
        // collectAsState follows uiState while this composable is in composition. Each new value
        // recomposes the code that reads state.value.
        val state = viewModel.uiState.collectAsState()
        // rememberSaveable keeps the option slot the picker was opened from across configuration changes.
        val pickedSlot = rememberSaveable { mutableIntStateOf(0) }
        // The picked image goes to that slot. The uri is null when the picker is cancelled, and then
        // nothing is attached.
        val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) viewModel.attachImage(pickedSlot.intValue, uri)
        }
        val fieldColors = rememberAppColors()

        // The effect is keyed on createdPollId, so each new non-null id calls onCreated once. A
        // null id runs the effect without calling anything, and the same id again does not restart
        // it.
        LaunchedEffect(state.value.createdPollId) {
            state.value.createdPollId?.let(onCreated)
        }

        // The view model, the saved slot and the launcher are passed down. The picker result lands
        // in whatever slot pickedSlot holds when the result arrives.
        ScreenContainer(embedded) {
            CreatePollContent(
                embedded,
                navigationIcon,
                onNavigate,
                state,
                viewModel,
                fieldColors,
                pickedSlot,
                imageLauncher,
            )
        }
    }

    /**
     * intercepted() wraps the continuation with its context's ContinuationInterceptor, such as a
     * dispatcher. When the context has no interceptor, it returns the continuation itself.
     */
    fun <T> Continuation<T>.interceptedOrSelf(): Continuation<T> = intercepted()

    // Bytes 0x80..0xBF (signed -128..-65) continue a UTF-8 sequence.
    fun isNotUtf8Continuation(byte: Byte): Boolean = byte > -65

    @Composable
    fun AnimatedEgg(
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        size: Dp,
        pulsing: Boolean = true,
    ) {
        // The pulse loops from 0.96 to 1.04 and back, taking 2200ms each way.
        val transition = rememberInfiniteTransition(label = "egg")
        val pulse by transition.animateFloat(
            initialValue = 0.96f,
            targetValue = 1.04f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2200, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "eggPulse",
        )
        // Priority is selected first, then pulsing, then 1. While pulsing, the target moves every
        // frame, so the 700ms tween makes scale trail the pulse. Toggling selected eases to 1.08
        // instead of jumping.
        val scale by animateFloatAsState(
            targetValue = if (selected) 1.08f else if (pulsing) pulse else 1f,
            animationSpec = tween(durationMillis = 700),
            label = "eggScale",
        )
        // Plain style drops both glows and keeps only the image.
        val plain = isPlainStyle()
        Box(
            modifier = modifier.size(size).scale(scale),
            contentAlignment = Alignment.Center,
        ) {
            if (!plain) {
                val glow = if (selected) highlightColor() else accentColor()
                // The outer glow is 1.35 times the egg's size, so 118.8dp for an 88dp egg. It
                // extends past the Box's size and sits behind the image because it is emitted
                // first.
                Box(
                    Modifier
                        .size(size * 1.35f)
                        .background(
                            Brush.radialGradient(listOf(glow.copy(alpha = 0.26f), Color.Transparent)),
                            CircleShape,
                        )
                )
            }
            // The drawable switches with selected. The image is always size × size with Fit
            // scaling.
            Image(
                painter = painterResource(if (selected) 2131230827 else 2131230826),
                contentDescription = null,
                modifier = Modifier.size(size),
                contentScale = ContentScale.Fit,
            )
            if (selected && !plain) {
                // A second, smaller glow over the image marks the selection at 0.55 of the size,
                // so 48.4dp for an 88dp egg.
                Box(
                    Modifier
                        .size(size * 0.55f)
                        .background(
                            Brush.radialGradient(
                                listOf(MaterialTheme.colorScheme.primary.copy(alpha = 0.45f), Color.Transparent)
                            ),
                            CircleShape,
                        )
                )
            }
        }
    }

    @Composable
    fun HiddenImagePlaceholder(modifier: Modifier) {
        // The description is set on the Box and the icon has none, so the placeholder is announced
        // once.
        val description = stringResource(2131820839)
        Box(
            modifier = modifier
                .background(placeholderColor())
                .semantics { contentDescription = description },
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Outlined.HideImage, contentDescription = null, tint = placeholderIconColor())
        }
    }

    @JvmField
    var secondCachedIcon: ImageVector? = null

    @JvmStatic
    fun drawTitledItem(icon: ImageVector, title: String, subtitle: String, composer: Composer, changed: Int) {
        // The group key is fixed for this function, and every start here is matched by
        // endRestartGroup below. The restart scope that group returns repeats this call with the
        // same arguments.
        composer.startRestartGroup(-359055307)
        // Each parameter owns three bits of changed, starting at bit 1: icon 0xe, title 0x70 and
        // subtitle 0x380. When the caller left a slot at 0, composer.changed compares against the
        // stored value and sets 4 for changed or 2 for the same. Otherwise the caller's bits are
        // kept.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
        }
        // 0x93 keeps the "unchanged" bit of each slot plus bit 0; 146 = 2 + 16 + 128, so the
        // body is skipped only when icon, title and subtitle all report unchanged, bit 0 is
        // clear and the composer is skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val fillWidth = modifierCompanion.fillMaxWidth()
            val spacing = 20f
            val rowModifier = fillWidth.padding(horizontal = spacing.dp, vertical = 10.dp)
            val verticalAlignment = Alignment.Top
            // The values written into the row node are gathered before startReusableNode. The
            // setters that store them must run between starting and ending the node.
            val rowPolicy = g0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
            val rowHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = p0.a_2.d(composer, rowModifier)
            val nodeConstructor = f_2.b
            // start a new layout node, creating it on first composition
            composer.startReusableNode()
            // inserting is true on first composition, when a new node is created. Later passes
            // reuse the node already in place.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // The setters run in a fixed order: measure policy, composition locals, composite key
            // hash, the init step and finally the modifier.
            val setMeasurePolicy = f_2.f
            RuntimeHelpers.set(setMeasurePolicy, composer, rowPolicy)
            val setLocals = f_2.e
            RuntimeHelpers.set(setLocals, composer, rowLocals)
            val setCompositeHash = f_2.g
            RuntimeHelpers.setHash(composer, rowHash, setCompositeHash)
            val onReconcile = f_2.h
            RuntimeHelpers.applyInit(composer, onReconcile)
            val setModifier = f_2.d
            RuntimeHelpers.set(setModifier, composer, rowMaterialized)
            val iconTint = PaletteColors.accentColor(composer)
            // The icon's own change bits (dirty and 0xe) are passed on along with fixed bits for
            // the other arguments. The icon is 20dp, with 2dp of padding at the top.
            t0_2.a(icon, null, modifierCompanion.size(spacing.dp).padding(top = 2.dp), iconTint, composer, (dirty and 0xe) or 0x1b0, 0)
            // A 12dp gap separates the icon from the text column.
            b_2.d(composer, Modifier.width(12.dp))
            val columnPolicy = u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = p0.a_2.d(composer, modifierCompanion)
            // The column is a second node nested inside the row and uses the same setters. Its
            // endNode therefore comes first below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(setMeasurePolicy, composer, columnPolicy)
            RuntimeHelpers.set(setLocals, composer, columnLocals)
            RuntimeHelpers.setHash(composer, columnHash, setCompositeHash)
            RuntimeHelpers.applyInit(composer, onReconcile)
            RuntimeHelpers.set(setModifier, composer, columnMaterialized)
            val typographyLocal = t3_2.a
            // Both text styles come from the same local consumed here. The title adds
            // FontWeight.SemiBold on top of titleMedium.
            val titleStyle = composer.consume(typographyLocal).titleMedium
            val titleWeight = FontWeight.SemiBold
            // (dirty shr 3) and 0xe moves the title's bits into the first slot of the text call. A
            // changed title sets 32 in dirty, which becomes 4.
            V2_2.b(title, null, PaletteColors.textColor(composer), 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    ((dirty shr 3) and 0xe) or 0x180000, 0, 131002)
            val subtitleStyle = composer.consume(typographyLocal).bodyMedium
            // (dirty shr 6) and 0xe moves the subtitle's bits the same way: 256 becomes 4.
            V2_2.b(subtitle, null, PaletteColors.textColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    (dirty shr 6) and 0xe, 0, 131066)
            // The first endNode closes the column and the second closes the row.
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The scope is null when nothing read inside the group can invalidate it. Otherwise
            // the stored lambda later recomposes just this item with the same icon, title and
            // subtitle.
            scope.updateScope(TitledItemRestart(changed, 11, icon, title, subtitle))
        }
    }

    @JvmStatic
    fun drawIcon(size: Float, changed: Int, composer: Composer, modifier: Modifier) {
        var iconModifier: Modifier = modifier
        composer.startRestartGroup(763153004)
        // or 6 fills slot 0 so it never forces a redraw. Only size, in slot 1 (0x30), is compared,
        // giving 32 when it changed and 16 when it did not.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(size)) 32 else 16)
        }
        // 0x13 keeps bit 0, bit 1 and the low bit of size's slot. 18 = 16 + 2 means size is
        // unchanged and bit 0 is clear, and then a skipping composer jumps over the body.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            iconModifier = Modifier
            // The image is drawn size × size with ContentScale.Fit. It uses the fresh Modifier set
            // on the line before, which is also what the restart scope stores.
            w_2.c(e4.h_2.y(2131230833, composer), iconModifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, composer, 24632, 104)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(app.ui.lambdas.IconRestart(iconModifier, size, changed, 1))
        }
    }

    @JvmStatic
    fun drawContainer(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        var boxModifier: Modifier = modifier
        composer.startRestartGroup(964657236)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            // content is compared by instance, so a new lambda object counts as changed even when
            // its body is the same.
            dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            boxModifier = Modifier
            val colorsLocal = LocalPalette
            // The palette is consumed twice: once for the accent used by the drawBehind block, and
            // once for the background fill across the full size.
            val drawColor = (composer.consume(colorsLocal) as Palette).accentPacked
            val background = w_2.f(Modifier.fillMaxSize(), (composer.consume(colorsLocal) as Palette).backgroundPacked, RectangleShape)
            // The replace group brackets the remembered draw block. The block is rebuilt on first
            // composition or when drawColor changes, and reused otherwise.
            composer.startReplaceGroup(1845048886)
            val drawColorChanged = composer.changed(drawColor)
            var drawValue = composer.rememberedValue()
            if (drawColorChanged || drawValue === Composer.Empty) {
                drawValue = ContainerWash(3, drawColor)
                composer.updateRememberedValue(drawValue)
            }
            val drawBlock = drawValue as Function1<Any?, Any?>
            composer.endReplaceGroup()
            // drawBehind paints after the background and before the content, so the content always
            // sits on top of the block's drawing.
            val drawnModifier = background.drawBehind { drawBlock.invoke(this) }
            val boxPolicy = z.p_2.d(Alignment.TopStart, false)
            val boxHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = p0.a_2.d(composer, drawnModifier)
            val nodeConstructor = f_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(f_2.f, composer, boxPolicy)
            RuntimeHelpers.set(f_2.e, composer, boxLocals)
            RuntimeHelpers.setHash(composer, boxHash, f_2.g)
            RuntimeHelpers.applyInit(composer, f_2.h)
            RuntimeHelpers.set(f_2.d, composer, boxMaterialized)
            // content's bits sit in slot 1 (0x70). shr 3 followed by and 0xe moves them into the
            // lambda's first slot.
            content.invoke(composer, (dirty shr 3) and 0xe)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ContainerRestart(boxModifier, content, changed, 6))
        }
    }

    @JvmStatic
    fun roundDoubleToInt(value: Double): Int {
        // NaN has no integer value, so it throws. Values above Int.MAX_VALUE or below
        // Int.MIN_VALUE clamp to that bound; for example, 3.0E9 gives 2147483647.
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2. Within the bounds, its Long
        // result fits in an Int.
        return if (value > 2.147483647E09) Int.MAX_VALUE else if (value < -2.147483648E09) Int.MIN_VALUE else Math.round(value).toInt()
    }

    @JvmStatic
    fun drawStatusText(text: String, modifier: Modifier, color: Long, showIcon: Boolean, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-242508363)
        // text sits in slot 0 (bits 0x6), modifier in 0x30, color in 0x180 and showIcon in 0xc00.
        // A defaulted parameter gets both bits of its slot set, as modifier does just below.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
        val modifierDefault = defaults and 2
        var chipModifier: Modifier = modifier
        if (modifierDefault != 0) {
            // A defaulted modifier gets both bits of its slot set, so it always passes the
            // unchanged test below.
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(color)) 256 else 128)
        }
        // Bit 8 of defaults marks showIcon as left out, and bit 2 does the same for modifier. The
        // callers' value of 10 therefore defaults both.
        val showIconDefault = defaults and 8
        var withIcon = showIcon
        if (showIconDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(showIcon)) 2048 else 1024)
        }
        // 0x493 keeps bit 0 and the low bit of each slot. 1170 = 2 + 16 + 128 + 1024, so the body
        // is skipped only when all four parameters are unchanged, bit 0 is clear and the composer
        // is skipping.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Default values are filled in between startDefaults and endDefaults. When bit 0 of
            // changed is set and the defaults are still valid, the group is skipped and the
            // defaulted values are not recomputed.
            composer.startDefaults()
            val modifierCompanion = Modifier
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    chipModifier = modifierCompanion
                }
                if (showIconDefault != 0) {
                    withIcon = false
                }
            }
            composer.endDefaults()
            // alternateStyle comes from PaletteColors.isDark. It decides the background, the
            // border, the leading marker and the text colour below.
            val alternateStyle = PaletteColors.isDark(composer)
            composer.startReplaceGroup(1770060440)
            val backgroundColor: Long
            // Three backgrounds are possible. The normal style uses the theme's surface colour. The
            // alternate style uses the palette's avatar background when color equals the default, and
            // otherwise a value derived from color with 0.18.
            if (!alternateStyle) {
                composer.startReplaceGroup(1770061215)
                backgroundColor = PaletteColors.surfaceColor(composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1770061834)
                // This compares packed values. A chip called with the accent colour gets the
                // palette's avatar background, while any other colour gets the value derived from
                // it.
                val matchesDefaultColor = color == PaletteColors.accentColor(composer)
                composer.endReplaceGroup()
                if (matchesDefaultColor) {
                    composer.startReplaceGroup(1770062623)
                    backgroundColor = (composer.consume(LocalPalette) as Palette).avatarBackgroundPacked
                    composer.endReplaceGroup()
                } else {
                    backgroundColor = r_2.b(0.18f, color)
                }
            }
            composer.endReplaceGroup()
            // A 999dp radius is far more than half of any chip's height. Rounded corners are
            // limited to half the shorter side, so the chip's ends are fully round.
            val cornerRadius = 999f
            val clipped = chipModifier.clip(RoundedCornerShape(cornerRadius.dp))
            val rectangle = RectangleShape
            val withBackground = w_2.f(clipped, backgroundColor, rectangle)
            val borderModifier: Modifier
            if (alternateStyle) {
                borderModifier = modifierCompanion
            } else {
                borderModifier = w_2.g(modifierCompanion, 1f, r_2.b(0.45f, color), RoundedCornerShape(cornerRadius.dp))
            }
            // The background goes first, then the border modifier, then 12dp by 6dp of inner
            // padding. In the alternate style the border step is the empty Modifier.
            val rowModifier = withBackground.then(borderModifier).padding(horizontal = 12.dp, vertical = 6.dp)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = g0_2.a(Arrangement.Start, centerVertically, composer, 48)
            val rowHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = p0.a_2.d(composer, rowModifier)
            val nodeConstructor = f_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(f_2.f, composer, rowPolicy)
            RuntimeHelpers.set(f_2.e, composer, rowLocals)
            RuntimeHelpers.setHash(composer, rowHash, f_2.g)
            RuntimeHelpers.applyInit(composer, f_2.h)
            RuntimeHelpers.set(f_2.d, composer, rowMaterialized)
            // Leading marker: an 18dp image when withIcon is true; otherwise an 8dp coloured dot
            // in the normal style, and no marker in the alternate style. Each branch has its own
            // replace-group key, so switching branches swaps the emitted nodes.
            if (withIcon) {
                composer.startReplaceGroup(-1926090054)
                w_2.c(e4.h_2.y(2131230826, composer), modifierCompanion.size(18.dp), null, ContentScale.Fit, 0.0f, null, composer, 25016, 104)
                composer.endReplaceGroup()
            } else if (!alternateStyle) {
                composer.startReplaceGroup(-1925828848)
                // small round dot in the status color
                z.p_2.a(w_2.f(modifierCompanion.size(8.dp).clip(CircleShape), color, rectangle), composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1925646258)
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(1323356057)
            // The 8dp gap appears only when a marker was drawn before the text.
            if (withIcon || !alternateStyle) {
                b_2.d(composer, Modifier.width(8.dp))
            }
            composer.endReplaceGroup()
            val labelStyle = composer.consume(t3_2.a).labelLarge
            composer.startReplaceGroup(1323362010)
            // In the alternate style the text uses the palette's avatarContent colour and ignores color; in
            // the normal style it uses color.
            val textColor = if (alternateStyle) (composer.consume(LocalPalette) as Palette).avatarContentPacked else color
            composer.endReplaceGroup()
            // text is in slot 0, so its own bits (dirty and 0xe) go straight to the text call.
            V2_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, dirty and 0xe, 24576,
                    114682)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The scope stores chipModifier and withIcon as they were after defaults were applied,
            // together with the original changed and defaults words.
            scope.updateScope(app.ui.lambdas.StatusTextRestart(text, chipModifier, color, withIcon, changed, defaults))
        }
    }

    @JvmStatic
    fun roundFloatToInt(value: Float): Int {
        // Math.round on a Float already returns an Int and clamps at the Int bounds, so only NaN
        // is rejected. 2.5f gives 3 and -2.5f gives -2.
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return Math.round(value)
    }

    @JvmStatic
    fun drawButton(text: String, onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, icon: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        composer.startRestartGroup(567574464)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        // Slot 2 (modifier, 0x180) gets both bits without any comparison, so a changed modifier
        // never triggers recomposition. The button is always built from a fresh Modifier with full
        // width and a 60dp minimum height.
        dirty = dirty or 0x180
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(icon)) 16384 else 8192)
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. 9362 = 2 + 16 + 128 + 1024
        // + 8192, so the skip needs every slot unchanged and bit 0 clear.
        val buttonModifier: Modifier?
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
            buttonModifier = modifier
        } else {
            val modifierCompanion = Modifier
            val sized = modifierCompanion.fillMaxWidth().heightIn(min = 60.dp)
            val shape = CircleShape
            composer.startReplaceGroup(-1029703277)
            // Only the dark palette gets a 3-unit accent border; otherwise border is null.
            val border: BorderStroke? = if (PaletteColors.isDark(composer)) w_2.a(3f, PaletteColors.accentColor(composer)) else null
            composer.endReplaceGroup()
            val colorsLocal = LocalPalette
            // The container and content colours come from the palette. The PaletteColors
            // button-content and text colours follow them.
            val colors = Y.s_2.a((composer.consume(colorsLocal) as Palette).buttonContainerPacked, (composer.consume(colorsLocal) as Palette).buttonContentPacked, PaletteColors.buttonContentColor(composer), PaletteColors.textColor(composer), composer)
            val horizontalPadding = 20f
            val verticalPadding = 12f
            val contentPadding = PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
            // The label is a composable lambda under this key that holds the icon and the text.
            val label = j0.j_2.c(2000497584, app.ui.lambdas.ButtonLabel(0, icon, text), composer)
            val shifted = dirty shr 3
            // shifted is dirty shr 3. onClick's slot (0x70) lands at 0xe and enabled's slot
            // (0xc00) at 0x180, which hands the callee their change bits. For example, a changed
            // enabled sets 2048, which becomes 256.
            E1_2.b(onClick, sized, enabled, shape, colors, null, border, contentPadding, null, label, composer,
                    (shifted and 0xe) or 0x30c00000 or (shifted and 0x380), 288)
            // buttonModifier becomes the fresh Modifier after drawing, or keeps the incoming
            // modifier on a skip. The restart scope stores whichever it is.
            buttonModifier = modifierCompanion
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(app.ui.lambdas.ButtonRestart(text, onClick, buttonModifier, enabled, icon, changed))
        }
    }

    @JvmStatic
    fun roundDoubleToLong(value: Double): Long {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return Math.round(value)
    }

    @JvmStatic
    fun drawAlert(title: String, body: String, modifier: Modifier, actions: Function2<Any?, Any?, Any?>?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(615356578)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(body)) 32 else 16)
        }
        // Slot 2 (modifier) gets both bits without any comparison. The column below builds its own
        // modifier rather than using the one passed in.
        var dirtyAll = dirty or 0x180
        val actionsDefault = defaults and 8
        var content = actions
        if (actionsDefault != 0) {
            // A defaulted actions gets 0xd80, which is the modifier bits plus both bits of its own
            // slot. Since 0x180 is already in dirtyAll, the result equals dirtyAll or 0xc00.
            dirtyAll = dirty or 0xd80
        } else if ((changed and 0xc00) == 0) {
            dirtyAll = dirtyAll or (if (composer.changedInstance(actions)) 2048 else 1024)
        }
        val alertModifier: Modifier
        // 1170 = 2 + 16 + 128 + 1024, so the skip needs title, body, modifier and actions
        // unchanged and bit 0 clear.
        if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            alertModifier = modifier
        } else {
            val modifierCompanion = Modifier
            // A defaulted actions is treated as absent, so nothing follows the body text.
            content = if (actionsDefault != 0) null else content
            val fillWidth = modifierCompanion.fillMaxWidth()
            val spacing = 12f
            val columnModifier = fillWidth.padding(horizontal = spacing.dp, vertical = 32.dp)
            val centerHorizontally = Alignment.CenterHorizontally
            // Children are centred horizontally, 12dp apart: the 88dp egg, the title, the body and
            // then the actions.
            val columnPolicy = u_2.a(Arrangement.spacedBy(spacing.dp), centerHorizontally, composer, 54)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = p0.a_2.d(composer, columnModifier)
            val nodeConstructor = f_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(f_2.f, composer, columnPolicy)
            RuntimeHelpers.set(f_2.e, composer, columnLocals)
            RuntimeHelpers.setHash(composer, columnHash, f_2.g)
            RuntimeHelpers.applyInit(composer, f_2.h)
            RuntimeHelpers.set(f_2.d, composer, columnMaterialized)
            // AnimatedEgg runs with its defaults, pulsing and unselected, through the same lambda
            // cast used by the wrappers above.
            val egg: @Composable () -> Unit = { AnimatedEgg(size = 88.dp) }
            (egg as (Composer, Int) -> Unit)(composer, 0)
            val typographyLocal = t3_2.a
            val titleStyle = composer.consume(typographyLocal).titleLarge
            // title's bits (dirtyAll and 0xe) and body's bits (dirtyAll shr 3, and 0xe) go to
            // their centred texts.
            V2_2.b(title, null, PaletteColors.textColor(composer), 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, dirtyAll and 0xe, 0, 130042)
            val bodyStyle = composer.consume(typographyLocal).titleMedium
            V2_2.b(body, null, PaletteColors.textColor(composer), 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, (dirtyAll shr 3) and 0xe, 0, 130042)
            composer.startReplaceGroup(1545413652)
            if (content != null) {
                // actions sits in slot 3 (0xc00). shr 9 followed by and 0xe moves it to the
                // lambda's first slot, so 2048 becomes 4.
                content.invoke(composer, (dirtyAll shr 9) and 0xe)
            }
            composer.endReplaceGroup()
            composer.endNode()
            alertModifier = modifierCompanion
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(app.ui.lambdas.AlertRestart(title, body, alertModifier, content, changed, defaults))
        }
    }

    @JvmStatic
    @Composable
    fun textButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        color: Color = ThemeColors.primary(),
    ) {
        // The default color is read from ThemeColors.primary() at the call site. Because the
        // colour is set on the Text, a disabled button keeps that colour. The button spans the
        // width with a 48dp minimum height.
        TextButton(
            onClick = onClick,
            modifier = modifier.fillMaxWidth().heightIn(min = 48.dp),
            enabled = enabled,
        ) {
            Text(text, color = color)
        }
    }

    /** Serializer generated for the class, falling back to the built-in ones. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun KClass<*>.findClassSerializer(): KSerializer<*>? {
        // serializerOrNull returns null instead of throwing when the class has no serializer.
        return this.serializerOrNull()
    }

    @JvmStatic
    @Composable
    fun PollOptionRow(
        text: String,
        checked: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        imageUrl: String?,
        highlighted: Boolean,
        onImageClick: (() -> Unit)?,
        showPlaceholder: Boolean,
    ) {
        val darkTheme = ThemeColors.isDarkTheme()
        // In dark theme only checked decides the border and highlighted is ignored. In light
        // theme checked and highlighted gives secondary, checked alone gives onSurfaceVariant,
        // and unchecked gives primary at 12% alpha.
        val borderColor = if (darkTheme) {
            if (checked) accentColor() else Color.Transparent
        } else if (checked && highlighted) {
            ThemeColors.secondary()
        } else if (checked) {
            ThemeColors.onSurfaceVariant()
        } else {
            ThemeColors.primary().copy(alpha = 0.12f)
        }
        // Dark theme uses the palette accent when checked and onSurface when not. Light theme uses
        // onPrimary when checked and onSurface when not.
        val backgroundColor = if (darkTheme) {
            if (checked) {
                LocalPalette.current.accent
            } else {
                ThemeColors.onSurface()
            }
        } else if (checked) {
            ThemeColors.onPrimary()
        } else {
            ThemeColors.onSurface()
        }
        // indicatorColor is read only in the light-theme branch, for the ring and fill of a
        // checked row.
        val indicatorColor = if (highlighted) {
            ThemeColors.secondary()
        } else {
            ThemeColors.onSurfaceVariant()
        }
        // Dark theme draws a 3dp border and light theme 1.5dp. When enabled is false, clicks are
        // off but the row keeps its checked styling.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 72.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(backgroundColor)
                .border(if (darkTheme) 3.dp else 1.5.dp, borderColor, RoundedCornerShape(22.dp))
                .clickable(enabled = enabled, role = Role.RadioButton, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (darkTheme) {
                // Dark indicator: a 30dp circle filled with the accent and holding an 18dp check
                // when checked; otherwise an empty 3dp ring of primary at 0.35 alpha.
                Box(
                    modifier = Modifier
                        .size(30.dp)
                        .clip(CircleShape)
                        .then(
                            if (checked) {
                                Modifier.background(accentColor())
                            } else {
                                Modifier.border(3.dp, ThemeColors.primary().copy(alpha = 0.35f), CircleShape)
                            }
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    if (checked) {
                        Icon(
                            AppIcons.selectedMark,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = ThemeColors.onSurface(),
                        )
                    }
                }
            } else {
                // Light indicator: a 24dp circle with a 2dp ring. When checked, it fills with
                // indicatorColor at 0.22 alpha and adds a 16dp check if highlighted, or a 10dp dot
                // if not.
                val ringColor = if (checked) {
                    indicatorColor
                } else {
                    ThemeColors.primary().copy(alpha = 0.6f)
                }
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .border(2.dp, ringColor, CircleShape)
                        .background(if (checked) indicatorColor.copy(alpha = 0.22f) else Color.Transparent),
                    contentAlignment = Alignment.Center,
                ) {
                    if (checked && highlighted) {
                        Icon(
                            AppIcons.selectedMark,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = ThemeColors.secondary(),
                        )
                    } else if (checked) {
                        Box(Modifier.size(10.dp).clip(CircleShape).background(indicatorColor))
                    }
                }
            }
            // showPlaceholder wins over imageUrl, so the 64dp hidden-image box shows even when a
            // url is present. With neither, no image is drawn and the text takes the space.
            if (showPlaceholder) {
                HiddenImagePlaceholder(Modifier.size(64.dp).clip(RoundedCornerShape(14.dp)))
            } else if (!imageUrl.isNullOrBlank()) {
                // The image gets a description only when it is clickable; otherwise it is left
                // without one.
                val description = if (onImageClick != null) stringResource(2131820617, text) else null
                remoteImage(
                    imageUrl,
                    description,
                    Modifier
                        .size(64.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .then(if (onImageClick != null) Modifier.clickable(onClick = onImageClick) else Modifier),
                    null,
                )
            }
            // Only a row that is both disabled and unchecked gets primary text. A
            // disabled but checked row keeps the normal text color.
            val textColor = if (!enabled && !checked) {
                ThemeColors.primary()
            } else {
                textColor()
            }
            Text(
                text,
                modifier = Modifier.weight(1f),
                color = textColor,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    @JvmStatic
    fun SerializersModule.convertType(type: KType): KSerializer<Any?>? {
        // serializerOrNull(type) returns null when no serializer exists for the type.
        return this.serializerOrNull(type)
    }

    @JvmStatic
    @Composable
    fun imageDialog(url: String, caption: String, onDismiss: () -> Unit) {
        // usePlatformDefaultWidth = false lets the dialog use the full screen width. The full-size
        // clickable Box closes it on any tap, including a tap on the image.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            Box(
                modifier = Modifier.fillMaxSize().clickable(onClick = onDismiss),
                contentAlignment = Alignment.Center,
            ) {
                remoteImage(url, caption, Modifier.fillMaxWidth(), null)
            }
        }
    }

    /**
     * Serializers for [typeArguments]. When [strict] is false a missing serializer yields null;
     * otherwise it throws.
     */
    @JvmStatic
    fun SerializersModule.convertTypeArguments(
        typeArguments: List<KType>,
        strict: Boolean,
    ): ArrayList<KSerializer<Any?>>? {
        // The list is allocated with the input's size as its capacity. With strict false, the
        // first missing serializer returns null and discards any already found. An empty list
        // gives an empty result in either mode.
        val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
        if (!strict) {
            for (type in typeArguments) {
                val serializer = convertType(type) ?: return null
                serializers.add(serializer)
            }
        } else {
            for (type in typeArguments) {
                // serializer(type) throws SerializationException when none is found, so strict
                // mode either returns every serializer or throws.
                serializers.add(this.serializer(type))
            }
        }
        return serializers
    }

    @JvmStatic
    @Composable
    fun iconButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        primary: ImageVector? = null,
        secondary: ImageVector? = null,
        content: (@Composable () -> Unit)? = null,
    ) {
        val palette = LocalPalette.current
        // Dark theme uses RoundedCornerShape(50), a percentage that gives a pill shape; light
        // theme uses 18dp corners. Disabled colours come from ThemeColors, not from the palette.
        Button(
            onClick = onClick,
            modifier = modifier.fillMaxWidth().heightIn(min = 56.dp),
            enabled = enabled,
            shape = if (ThemeColors.isDarkTheme()) RoundedCornerShape(50) else RoundedCornerShape(18.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = palette.buttonContainer,
                contentColor = palette.buttonContent,
                disabledContainerColor = ThemeColors.onPrimary(),
                disabledContentColor = ThemeColors.primary(),
            ),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
        ) {
            // When content is given it replaces the whole button content, so text, primary and
            // secondary are not drawn.
            if (content != null) {
                content()
            } else {
                if (primary != null) {
                    Icon(primary, contentDescription = null)
                }
                Text(text)
                if (secondary != null) {
                    Icon(secondary, contentDescription = null)
                }
            }
        }
    }


    /** The check mark of the about screen's feature list, built on first use. */
    @JvmField
    var checkCircleIcon: ImageVector? = null

    /** [iconButton] as the decompiled code calls it; [default] bits 2-6 leave out modifier, enabled, primary, secondary and content. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LabeledIconButton(
        text: String, onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, primary: ImageVector?, secondary: ImageVector?,
        content: ComposableLambda?, composer: Composer, changed: Int, default: Int,
    ) {
        // default = 124 (4 + 8 + 16 + 32 + 64) keeps only text and onClick. When bit 4 is clear,
        // modifier must be non-null, or !! throws. Content that is not defaulted runs in the
        // composer current at that point.
        val body: @Composable () -> Unit = {
            iconButton(
                text, { onClick.invoke() },
                if (default and 4 != 0) Modifier else modifier!!,
                if (default and 8 != 0) true else enabled,
                if (default and 16 != 0) null else primary,
                if (default and 32 != 0) null else secondary,
                if (default and 64 != 0 || content == null) null else ({ content.invoke(currentComposer, 0) }),
            )
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** [TitleValueRow] as the decompiled code calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Caption(title: String, value: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { TitleValueRow(title, value) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    @Composable
    fun PhotoThumbnail(
        uri: Uri?,
        selected: Boolean,
        onClick: () -> Unit,
        onRemove: () -> Unit,
    ) {
        // The outer 60dp Box is 4dp larger than the 56dp tile, which sits at bottom start. The
        // 22dp remove badge at top end therefore overlaps the tile's corner and stays within the
        // bounds.
        Box(
            modifier = Modifier.size(60.dp),
        ) {
            // The tile reacts to clicks only while selected is true.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(56.dp)
                    .align(Alignment.BottomStart)
                    .clip(RoundedCornerShape(14.dp))
                    .background(surfaceColor())
                    .border(1.dp, textColor().copy(alpha = 0.2f), RoundedCornerShape(14.dp))
                    .clickable(enabled = selected, onClick = onClick),
            ) {
                // With a uri, the image fills the tile, cropped; without one, an add-image icon
                // shows. Each carries its own content description.
                if (uri != null) {
                    AsyncImage(
                        model = uri,
                        contentDescription = stringResource(R.string.image_from_attachments),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Icon(
                        imageVector = Icons.Outlined.AddPhotoAlternate,
                        contentDescription = stringResource(R.string.add_image),
                        tint = textColor(),
                    )
                }
            }
            // The remove badge needs both a picked image and selected.
            if (uri != null && selected) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(22.dp)
                        .clip(CircleShape)
                        .background(surfaceColor())
                        .border(1.dp, LocalPalette.current.background, CircleShape)
                        .clickable(onClick = onRemove),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = stringResource(R.string.remove_image),
                        modifier = Modifier.size(14.dp),
                        tint = textColor(),
                    )
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun Divider() {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            thickness = 0.dp,
            color = textColor().copy(alpha = 0.15f),
        )
    }

    @JvmStatic
    @Composable
    fun Caption(text: String) {
        // This overloads Caption(title, value, composer, changed) by its parameter list. It draws
        // a single titleMedium line with 4dp of top padding.
        Text(
            text = text,
            style = MaterialTheme.typography.titleMedium,
            color = textColor(),
            modifier = Modifier.padding(top = 4.dp),
        )
    }

    @JvmStatic
    @Composable
    fun UppercaseTitle(text: String) {
        // uppercase() uses the invariant locale, so "votes" becomes "VOTES" whatever the device
        // locale.
        Text(
            text = text.uppercase(),
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Bold,
            color = accentColor(),
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 4.dp),
        )
    }

    @JvmStatic
    @Composable
    fun SubtitleText(text: String) {
        Text(
            text = text,
            style = MaterialTheme.typography.titleMedium,
            color = textColor(),
        )
    }

    @JvmStatic
    @Composable
    fun SummaryCard(
        title: String,
        subtitle: String,
        palette: SummaryPalette,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        // A selected card gets a 2dp accent border, and an unselected one 1dp of text colour at
        // 0.2 alpha. The check icon appears only when selected.
        val shape = RoundedCornerShape(18.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 72.dp)
                .clip(shape)
                .background(palette.background)
                .border(
                    width = if (selected) 2.dp else 1.dp,
                    color = if (selected) {
                        accentColor()
                    } else {
                        textColor().copy(alpha = 0.2f)
                    },
                    shape = shape,
                )
                .clickable(
                    role = Role.RadioButton,
                    onClick = onClick,
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.card_icon),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = title,
                    color = palette.titleColor,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = subtitle,
                    color = palette.subtitleColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Three 14dp dots, 4dp apart, show the palette's dotA, dotB and dotC in that
                // order.
                listOf(palette.dotA, palette.dotB, palette.dotC).forEach { color ->
                    Box(
                        modifier = Modifier
                            .size(14.dp)
                            .clip(CircleShape)
                            .background(color),
                    )
                }
            }
            if (selected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    tint = accentColor(),
                )
            }
        }
    }

    @JvmStatic
    suspend fun Lifecycle.awaitStarted() {
        // STARTED and RESUMED both pass this check, so an already started lifecycle returns
        // without suspending.
        if (currentState >= Lifecycle.State.STARTED) return
        var observer: LifecycleEventObserver? = null
        try {
            // The observer resumes the coroutine on ON_START. addObserver replays events up to the
            // current state, so a lifecycle that reached STARTED between the check and this call
            // still delivers ON_START.
            suspendCancellableCoroutine { cont ->
                observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) cont.resume(Unit)
                }
                addObserver(observer!!)
            }
        } finally {
            // finally removes the observer after a resume, and also when the coroutine is
            // cancelled while waiting.
            observer?.let { removeObserver(it) }
        }
    }

    /**
     * The screens' top bar in the compiled form its callers use: [navigationIcon] leads and calls [onNavigate], then
     * [title] and the [actions] row; an [embedded] bar takes no window insets. Bits 2, 4 and 5 of [default] leave out
     * modifier, actions and embedded.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun showNavIconBar(
        navigationIcon: NavigationIcon, onNavigate: Function0<*>, modifier: Modifier?, title: ComposableLambda, actions: ComposableLambda?,
        embedded: Boolean, composer: Composer, changed: Int, default: Int,
    ) {
        // The bar's container is transparent, so whatever is behind it shows through. The title,
        // navigation icon and action icons all use topBarContentColor().
        val content: @Composable () -> Unit = {
            androidx.compose.material3.TopAppBar(
                title = { title.invoke(currentComposer, 0) },
                modifier = if (default and 4 != 0 || modifier == null) Modifier else modifier,
                navigationIcon = {
                    when (navigationIcon) {
                        // Back shows the auto-mirrored back arrow with a string description, and
                        // tapping it calls onNavigate.
                        NavigationIcon.Back -> IconButton(onClick = { onNavigate.invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                        }
                    }
                },
                actions = { if (default and 16 == 0 && actions != null) actions.invoke(this, currentComposer, 0) },
                windowInsets = if (default and 32 == 0 && embedded) androidx.compose.foundation.layout.WindowInsets(0)
                else androidx.compose.material3.TopAppBarDefaults.windowInsets,
                colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    titleContentColor = topBarContentColor(),
                    navigationIconContentColor = topBarContentColor(),
                    actionIconContentColor = topBarContentColor(),
                ),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** A screen's frame: the app background, or nothing more when the screen is embedded in another. */
@Composable
fun ScreenContainer(embedded: Boolean, content: @Composable () -> Unit) =
    if (embedded) content() else ScreenContainer(Modifier, content)

/**
 * This frame only fills the given size and places content inside a Box.
 */
@Composable
fun ScreenContainer(modifier: Modifier, content: @Composable () -> Unit) =
    Box(modifier.fillMaxSize()) { content() }

/** The poll editor: top bar, the scrolling form and the submit panel at the bottom. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CreatePollContent(
    embedded: Boolean,
    navigationIcon: NavigationIcon,
    onNavigate: () -> Unit,
    state: State<CreatePollUiState>,
    viewModel: CreatePollViewModel,
    fieldColors: TextFieldColors,
    pickedSlot: MutableIntState,
    imageLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
) {
    // Scaffold's containerColor is transparent, so the surrounding frame shows through. The top
    // and bottom bars come from ActionRow and ContentPanel with the shared ui state, and the body
    // from pollScreenContent.
    val uiState = state as MutableState<Any?>
    Scaffold(
        topBar = { ActionRow(navigationIcon, onNavigate, embedded, uiState, 0).invoke(currentComposer, 0) },
        bottomBar = { ContentPanel(embedded, viewModel, uiState, 1).invoke(currentComposer, 0) },
        containerColor = Color.Transparent,
        content = pollScreenContent(viewModel, fieldColors, state, pickedSlot, imageLauncher as androidx.activity.result.ActivityResultLauncher<Any?>),
    )
}

/** The group's member sheet: its name, the member count, then a card per member (the owner's marked, and the user's own). */
@Composable
fun GroupDialogContent(groupName: String, ownerId: String, currentUserId: String, members: List<UserProfile>) {
    // The column scrolls as a whole. The navigation-bar padding plus 16dp at the bottom keep the
    // last card above the system bar.
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp).navigationBarsPadding()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(groupName, color = textColor(), style = MaterialTheme.typography.titleLarge)
        Text(pluralStringResource(2131689472, members.size, members.size), color = mutedTextColor())
        for (member in members) {
            // The owner and me flags come from id matches. A current user who is also the owner is
            // labelled as owner, following showUserCard's precedence.
            AppComponents.showUserCard(member, member.id == ownerId, member.id == currentUserId)
        }
    }
}

/**
 * The account card of the settings sheet: the user's name and e-mail (flagged while unverified), Google linking
 * for a guest, and the app-info row with the installed version.
 */
@Composable
fun AccountCard(
    displayName: String,
    version: String?,
    isAuthenticated: Boolean,
    onLinkGoogle: () -> Unit,
    isEmailVerified: Boolean,
    userEmail: String?,
    onOpenAppInfo: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(displayName, color = textColor(), style = MaterialTheme.typography.titleMedium)
        // A verified address is shown as it is, and an unverified one goes through a format string
        // with the address as its argument. With no address there is no line.
        if (userEmail != null) {
            Text(
                if (isEmailVerified) userEmail else stringResource(R.string.account_email_unverified, userEmail),
                color = mutedTextColor(), style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The Google link button shows only while the user is not authenticated.
        if (!isAuthenticated) {
            AppComponents.textButton(stringResource(R.string.account_link_google), onLinkGoogle)
        }
        // A null version leaves the label as it is; otherwise " · " and the version are appended.
        AppComponents.SettingsRow(
            label = stringResource(R.string.account_app_info) + (version?.let { " · $it" } ?: ""),
            onClick = onOpenAppInfo,
        )
    }
}
