/*
 * Renders a scrolling column for the groups sheet from state the caller supplies: a heading, one
 * row per group, a join row, a create row and, for a selected group the user does not own, a leave
 * button. The three MutableState values belong to the caller and are written straight from the
 * text fields and the leave button, so edits last only as long as the caller keeps those states.
 * User actions leave through the onSelect, onDismiss, onJoin and onCreate callbacks, which receive
 * the raw field text, while isLoading only disables buttons.
 */
package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.poll.Group
import app.ui.AppComponents.GroupRow as GroupOption
import app.ui.PrimaryButton
import app.ui.AppComponents.textButton as SecondaryButton
import app.ui.AppComponents.Caption as SectionLabel
import theme.textColor

/**
 * The groups bottom sheet's content: the group list, the join and create fields with their buttons, and leave.
 */
class GroupsSheetContent(
    private val groups: List<Group>,
    private val selectedGroup: Group?,
    private val userId: String,
    private val showLeaveConfirm: MutableState<Boolean>,
    private val isLoading: Boolean,
    private val selectedGroupId: String,
    private val onSelect: (Group) -> Unit,
    private val onDismiss: () -> Unit,
    private val joinCode: MutableState<String>,
    private val onJoin: (String) -> Unit,
    private val fieldColors: TextFieldColors,
    private val groupName: MutableState<String>,
    private val onCreate: (String) -> Unit,
) {

    /**
     * Declared as a ColumnScope extension, so it can only be called where a ColumnScope receiver
     * is in scope, such as inside another Column's content.
     */
    @Composable
    fun ColumnScope.invoke() {
        // Modifier order matters: the paddings come after verticalScroll, so they sit inside the
        // scrolled content, and imePadding comes before the 16dp bottom padding, so the last
        // control can scroll clear of the keyboard with that margin still below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .imePadding()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Heading text from a string resource, drawn in titleLarge with textColor().
            Text(
                text = stringResource(2131820723),
                color = textColor(),
                style = MaterialTheme.typography.titleLarge,
            )
            // Each option gets whether its id equals selectedGroupId and whether its ownerId equals
            // userId.
            for (group in groups) {
                GroupOption(
                    group,
                    group.id == selectedGroupId,
                    group.ownerId == userId,
                    {
                        // onSelect runs before onDismiss, and the sheet is dismissed on every tap,
                        // even on the group that is already selected.
                        onSelect(group)
                        onDismiss()
                    },
                )
            }
            // The 4dp vertical padding adds to the 12dp column spacing on each side of the
            // divider, which uses textColor() at 15% alpha.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 4.dp),
                color = textColor().copy(alpha = 0.15f),
            )
            // KeyboardCapitalization.Characters in the join field below is only a keyboard hint:
            // joinCode is never uppercased, so a pasted "ab12" reaches onJoin unchanged.
            SectionLabel(stringResource(2131820746))
            // The text field takes weight(1f), so it gets whatever width remains after the fixed
            // 120dp button and the 10dp gap.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The field only edits joinCode. Submission goes through the keyboard Go action
                // or the button, and both pass the current text.
                OutlinedTextField(
                    value = joinCode.value,
                    onValueChange = { joinCode.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = InvitePlaceholders.joinCode,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        imeAction = ImeAction.Go,
                    ),
                    keyboardActions = KeyboardActions(onGo = { onJoin(joinCode.value) }),
                    singleLine = true,
                    shape = RoundedCornerShape(16.dp),
                    colors = fieldColors,
                )
                // Enabled only while isLoading is false and the code has at least 4 characters.
                // "AB12" enables it and "AB1" does not. The Go action does not apply this length
                // check.
                PrimaryButton(
                    stringResource(2131820745),
                    { onJoin(joinCode.value) },
                    Modifier.width(120.dp),
                    !isLoading && joinCode.value.length >= 4,
                )
            }
            // Label for the create row, which is laid out the same way as the join row.
            SectionLabel(stringResource(2131820720))
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Unlike the join field, this one sets no keyboardActions, so the Done key does
                // not call onCreate and only the button submits. The text is passed untrimmed, so
                // " Team " reaches onCreate with its spaces.
                OutlinedTextField(
                    value = groupName.value,
                    onValueChange = { groupName.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = InvitePlaceholders.groupName,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = ImeAction.Done,
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(16.dp),
                    colors = fieldColors,
                )
                // Enabled only while isLoading is false and the text is not blank. "   " keeps it
                // disabled.
                PrimaryButton(
                    stringResource(2131820715),
                    { onCreate(groupName.value) },
                    Modifier.width(120.dp),
                    !isLoading && groupName.value.isNotBlank(),
                )
            }
            // Shown only for a selected group whose owner differs from userId. Pressing it
            // only sets showLeaveConfirm to true.
            if (selectedGroup != null && selectedGroup.ownerId != userId) {
                // The selected group's name is passed as a format argument to the string resource.
                // While isLoading is true the button stays visible and is only disabled.
                SecondaryButton(
                    stringResource(2131820716, selectedGroup.name),
                    { showLeaveConfirm.value = true },
                    enabled = !isLoading,
                    color = theme.accentColor(),
                )
            }
        }
    }
}
