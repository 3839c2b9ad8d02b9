package app.ui

import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.poll.Group
import com.google.android.gms.common.api.Status
import continuations.ContextSimpleContinuation
import continuations.RestrictedSimpleContinuation
import icons.selectedIcon
import lazy.MeasureResult
import theme.LocalThemeStyle
import theme.accentColor
import theme.isBoldStyle
import theme.mutedTextColor
import theme.outlineColor
import theme.surfaceAltColor
import theme.surfaceColor
import theme.tagColor
import theme.textColor
import unit.UnitConverter
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

abstract class AppComponents : UnitConverter {
    companion object {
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
            // One shape is used for both the clip and the border, so the background and the
            // outline follow the same corners.
            val shape = RoundedCornerShape(18.dp)
            // A selected row gets the alternate surface and a 60% accent border. Unselected rows
            // get a faint 12% muted border. The row is announced as a radio-button choice.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 64.dp)
                    .clip(shape)
                    .background(if (selected) surfaceAltColor() else surfaceColor())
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
                Column(Modifier.weight(1f)) {
                    Text(
                        group.name, color = textColor(), overflow = TextOverflow.Ellipsis, maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The member count is passed twice: once to pick the plural form and once as
                    // the format argument.
                    Text(
                        pluralStringResource(2131689472, group.members.size, group.members.size),
                        color = mutedTextColor(), style = MaterialTheme.typography.bodyMedium
                    )
                }
                if (showBadge) {
                    LabelChip(stringResource(2131820722), color = tagColor())
                }
                if (selected) {
                    Icon(selectedIcon(), contentDescription = null, tint = accentColor())
                }
            }
        }

        /** Line index of a laid-out item: its row when vertical, its column otherwise. */
        @JvmStatic
        fun itemLine(isVertical: Boolean, result: MeasureResult, index: Int): Int {
            // The index must be within result.items, otherwise this throws.
            return if (isVertical) result.items[index].row else result.items[index].column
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
            // rememberSaveable keeps the dialog flags across configuration changes, so an open
            // dialog is restored with the sheet.
            val showJoinDialog = rememberSaveable { mutableStateOf(false) }
            val showCreateDialog = rememberSaveable { mutableStateOf(false) }
            val showLeaveConfirm = rememberSaveable { mutableStateOf(false) }
            // This is null when no id is selected or the id is not among groups. In that case the
            // leave confirmation cannot show.
            val selectedGroup = groups.firstOrNull { it.id == selectedGroupId }
            val fieldColors = appTextFieldColors()
            // skipPartiallyExpanded makes the sheet open straight to full height instead of
            // stopping halfway.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = sheetState,
                containerColor = surfaceColor()
            ) {
                GroupsSheetContent(
                    groups, selectedGroup, userId, showLeaveConfirm, isLoading, selectedGroupId,
                    onSelect, onDismiss, showJoinDialog, onJoin, fieldColors, showCreateDialog, onCreate
                )
            }

            // The flag alone is not enough. If the selected group disappears from groups while the
            // dialog is open, the dialog closes without onLeave being called.
            if (showLeaveConfirm.value && selectedGroup != null) {
                ConfirmDialog(
                    stringResource(2131820719),
                    stringResource(2131820717, selectedGroup.name),
                    stringResource(2131820718),
                    {
                        // Confirming clears the flag, leaves, and closes the whole sheet.
                        // Cancelling only clears the flag and keeps the sheet open.
                        showLeaveConfirm.value = false
                        onLeave()
                        onDismiss()
                    },
                    { showLeaveConfirm.value = false }
                )
            }
        }

        /** Invokes a suspend function with its completion wrapped in a plain continuation. */
        @JvmStatic
        fun <R, T> (suspend R.() -> T).invokeWithSimpleContinuation(receiver: R, completion: Continuation<T>): Any? {
            // The wrapper depends on the completion's context: an empty context gets the
            // restricted wrapper, and any other context is handed to the wrapper together with the
            // completion.
            val context = completion.context
            val wrapped: Any = if (context === EmptyCoroutineContext) {
                RestrictedSimpleContinuation(completion)
            } else {
                ContextSimpleContinuation(completion, context)
            }
            // A suspend lambda with a receiver can also be called as a function of (receiver,
            // continuation). Its return value is passed back unchanged, whether it is the result
            // or the suspension marker.
            @Suppress("UNCHECKED_CAST")
            return (this as (R, Any?) -> Any?).invoke(receiver, wrapped)
        }

        /** A title on the left and its value aligned to the end. */
        @JvmStatic
        @Composable
        fun TitleValueRow(title: String, value: String) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Both texts have weight 1f, so each takes half of the width left after the 12dp
                // spacer, whatever their lengths.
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
            // TextUtils.isEmpty is true for both null and "", so the !! below cannot throw.
            if (TextUtils.isEmpty(error)) {
                return Status(17499, null, null, null)
            }
            // With limit = 2 only the first colon splits, so colons inside the message stay
            // intact. For example, "42: bad: input" gives "42" and " bad: input".
            val parts = error!!.split(":", limit = 2).toTypedArray()
            // Trimming with it <= ' ' strips spaces and control characters from both ends. For
            // example, "  42 " becomes "42".
            parts[0] = parts[0].trim { it <= ' ' }
            // The detail is trimmed only when a colon was present. "42:" yields an empty detail
            // string, not null.
            if (parts.size > 1) {
                val detail: String? = parts[1]
                if (detail != null) {
                    parts[1] = detail.trim { it <= ' ' }
                }
            }
            val list = Arrays.asList(*parts)
            // Input without a colon gives a single part, which becomes the code with a null
            // detail.
            if (list.size > 1) {
                return statusFromCode(list[0], list[1])
            }
            return statusFromCode(list[0], null)
        }

        /** The group's invite code with copy and share actions. */
        @JvmStatic
        @Composable
        fun GroupCodeCard(code: String, onShare: () -> Unit, onCopy: () -> Unit, modifier: Modifier = Modifier) {
            val shape = RoundedCornerShape(22.dp)
            // Bold style uses a flat surface with a 3dp outline. Otherwise the card has a diagonal
            // gradient from surface to alternate surface and a 1.5dp translucent accent border.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .then(
                        if (isBoldStyle()) Modifier.background(surfaceColor())
                        else Modifier.background(Brush.linearGradient(listOf(surfaceColor(), surfaceAltColor())))
                    )
                    .border(
                        if (isBoldStyle()) 3.dp else 1.5.dp,
                        if (isBoldStyle()) outlineColor() else accentColor().copy(alpha = 0.45f),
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
                        Text(
                            code, color = if (isBoldStyle()) textColor() else accentColor(),
                            style = MaterialTheme.typography.headlineMedium
                        )
                    }
                    IconButton(onClick = onCopy) {
                        Icon(Icons.Outlined.ContentCopy, contentDescription = null)
                    }
                }
                // In bold style the button is round, uses the theme's button colour and has no
                // border. Otherwise it keeps the default container, accent content and a faint
                // accent border.
                Button(
                    onClick = onShare,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                    shape = if (isBoldStyle()) CircleShape else RoundedCornerShape(14.dp),
                    border = if (!isBoldStyle()) BorderStroke(1.dp, accentColor().copy(alpha = 0.5f)) else null,
                    colors = if (isBoldStyle()) {
                        ButtonDefaults.buttonColors(
                            containerColor = LocalThemeStyle.current.buttonColor,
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
    }
}
