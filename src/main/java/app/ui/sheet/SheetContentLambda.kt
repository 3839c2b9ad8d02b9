/*
 * Renders one of two composables from a single callable object whose constructor slots are typed
 * Any? and cast only where they are used. What each slot means depends on mode, so a caller must
 * fill the slots with the types the chosen branch expects, and a mismatch throws during
 * composition rather than at construction. In the sheet branch, expanded, inProgress and
 * selectedTheme decide which parts are drawn, and taps flow back out through the callback and
 * MutableState slots. Callbacks are wrapped in remember keyed on the callback itself, so children
 * receive the same lambda until that callback changes.
 */
package app.ui.sheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.ActionButton
import app.ui.components.SettingsRow
import app.ui.components.TextActionButton
import app.ui.components.ThemeOption
import app.ui.components.UserAvatar
import app.ui.theme.LocalPalette
import app.ui.theme.MidnightPalette
import app.ui.theme.NeonPalette
import app.ui.theme.PondPalette
import app.theme.ThemeStyle
import app.ui.theme.textPrimaryColor
import app.ui.theme.textSecondaryColor

// Mode 0 draws an outlined text field decoration around the given inner text field;
// any other mode draws the bottom sheet content.
class SheetContentLambda(
    private val mode: Int, private val title: String,
    private val expanded: Boolean,
    private val enabled: Boolean, private val photoUrl: Any?, private val error: Any?,
    private val inProgress: Boolean, private val onAction: Any?, private val selectedTheme: Any?, private val onThemeChange: Any?,
    private val onFirstAction: Any?, private val onSecondAction: Any?, private val onThirdAction: Any?, private val signOutFlag: Any?,
    private val footerError: Any?, private val footerFlag: Any?
) {
    /**
     * The receiver is read only in mode 0, where it must be the inner text field; the sheet branch
     * ignores it.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        // Only 0 is matched explicitly, so every other value, negatives included, falls through to
        // the sheet branch.
        when (mode) {
            // The decoration box and its container read the enabled, error, interaction source and
            // colour slots from the same fields, so the outline tracks the same focus and error
            // state as the label and text.
            0 -> {
                // The cast is to a non-null type, so a null receiver throws here before the
                // decoration box is reached.
                val innerTextField = receiver as (@Composable () -> Unit)
                // In this mode expanded is the enabled flag, enabled is singleLine, photoUrl the
                // visual transformation, error the interaction source, inProgress isError, footerError
                // the colours and footerFlag the shape, and the callback slots carry the optional
                // slot composables.
                OutlinedTextFieldDefaults.DecorationBox(
                    value = title,
                    innerTextField = innerTextField,
                    enabled = expanded,
                    singleLine = enabled,
                    visualTransformation = photoUrl as VisualTransformation,
                    interactionSource = error as MutableInteractionSource,
                    isError = inProgress,
                    label = onAction as (@Composable () -> Unit)?,
                    placeholder = selectedTheme as (@Composable () -> Unit)?,
                    leadingIcon = onThemeChange as (@Composable () -> Unit)?,
                    trailingIcon = onFirstAction as (@Composable () -> Unit)?,
                    prefix = onSecondAction as (@Composable () -> Unit)?,
                    suffix = onThirdAction as (@Composable () -> Unit)?,
                    supportingText = signOutFlag as (@Composable () -> Unit)?,
                    colors = footerError as TextFieldColors,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = expanded,
                            isError = inProgress,
                            interactionSource = error as MutableInteractionSource,
                            colors = footerError as TextFieldColors,
                            shape = footerFlag as Shape
                        )
                    }
                )
            }
            else -> {
                // Scrolling is applied before the padding, so the 24dp sides, the navigation bar
                // inset and the extra 16dp at the bottom scroll with the content; children are
                // centred and spaced 12dp apart.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 24.dp)
                        .navigationBarsPadding()
                        .padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // photoUrl is cast to a non-null String here, so a null value throws.
                    UserAvatar(title, photoUrl as String, 72)
                    // title feeds both the avatar above and this heading.
                    Text(title, color = textPrimaryColor(), style = MaterialTheme.typography.headlineMedium)
                    // The subtitle resource depends on expanded, the same flag that gates the
                    // block below, so the status line and that block always agree.
                    Text(
                        stringResource(if (expanded) 2131820579 else 2131820578),
                        color = textSecondaryColor(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // When expanded is false, error and onAction are never cast, so in that case
                    // they may hold any value.
                    if (expanded) {
                        Text(
                            stringResource(2131820581),
                            color = textSecondaryColor(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // error is a nullable string here, and nothing is drawn for null.
                        val errorText = error as String?
                        if (errorText != null) {
                            Text(errorText, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                        }
                        // onAction is cast with no null check, so whenever expanded is true it
                        // must be a non-null no-argument function.
                        ActionButton(
                            stringResource(2131820580),
                            onAction as () -> Unit,
                            enabled = !enabled,
                            icon = { Icon(Icons.Filled.Refresh, contentDescription = null) }
                        )
                    }
                    // Sections are separated by identical dividers with thickness 0.dp and the
                    // secondary text colour at 15% alpha; the same call is repeated twice further
                    // down.
                    HorizontalDivider(Modifier.padding(vertical = 4.dp), 0.dp, textSecondaryColor().copy(alpha = 0.15f))
                    // fillMaxWidth lets the heading sit at the start edge even though the Column
                    // centres its children.
                    Text(
                        stringResource(2131820871),
                        Modifier.fillMaxWidth(),
                        color = textPrimaryColor(),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // A null selectedTheme leaves all three options unselected, whereas
                    // onThemeChange has to be a non-null function that takes a ThemeStyle.
                    val selectedStyle = selectedTheme as ThemeStyle?
                    val onThemeSelected = onThemeChange as (ThemeStyle) -> Unit
                    // Each option gets a lambda remembered with the callback as its key, so it
                    // keeps the same identity across recompositions and is rebuilt only when
                    // onThemeChange changes.
                    ThemeOption(
                        stringResource(2131820896),
                        stringResource(2131820897),
                        PondPalette,
                        selectedStyle == ThemeStyle.POND,
                        remember(onThemeSelected) { { onThemeSelected(ThemeStyle.POND) } }
                    )
                    // Each option compares selectedStyle with its own constant, so at most one of
                    // the three is ever marked selected.
                    ThemeOption(
                        stringResource(2131820892),
                        stringResource(2131820893),
                        MidnightPalette,
                        selectedStyle == ThemeStyle.MIDNIGHT,
                        remember(onThemeSelected) { { onThemeSelected(ThemeStyle.MIDNIGHT) } }
                    )
                    ThemeOption(
                        stringResource(2131820894),
                        stringResource(2131820895),
                        NeonPalette,
                        selectedStyle == ThemeStyle.NEON,
                        remember(onThemeSelected) { { onThemeSelected(ThemeStyle.NEON) } }
                    )
                    HorizontalDivider(Modifier.padding(vertical = 4.dp), 0.dp, textSecondaryColor().copy(alpha = 0.15f))
                    Text(
                        stringResource(2131820872),
                        Modifier.fillMaxWidth(),
                        color = textPrimaryColor(),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Both rows call firstAction before their own action; for example, tapping the
                    // first row calls onFirstAction and then onSecondAction, and tapping the
                    // second calls onFirstAction and then onThirdAction.
                    val firstAction = onFirstAction as () -> Unit
                    val secondAction = onSecondAction as () -> Unit
                    // The combined lambda is keyed on both callbacks, so replacing either one
                    // rebuilds it.
                    SettingsRow(
                        stringResource(2131820832),
                        remember(firstAction, secondAction) { { firstAction(); secondAction() } }
                    )
                    val thirdAction = onThirdAction as () -> Unit
                    SettingsRow(
                        stringResource(2131820831),
                        remember(firstAction, thirdAction) { { firstAction(); thirdAction() } }
                    )
                    HorizontalDivider(Modifier.padding(vertical = 4.dp), 0.dp, textSecondaryColor().copy(alpha = 0.15f))
                    // Only the MutableState part of this cast is checked at runtime, since the
                    // Boolean type argument is erased; this sheet only ever writes true into it.
                    val signOutState = signOutFlag as MutableState<Boolean>
                    // Disabled while inProgress is true, the same state that shows the progress row
                    // below.
                    TextActionButton(
                        stringResource(2131820582),
                        remember(signOutState) { { signOutState.value = true } },
                        enabled = !inProgress,
                        color = LocalPalette.current.accent
                    )
                    // footerError is an optional error string, and nothing is drawn for null.
                    val footerText = footerError as String?
                    if (footerText != null) {
                        Text(footerText, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                    }
                    // While inProgress is true, a spinner row with a 48dp minimum height replaces the
                    // footer button.
                    if (inProgress) {
                        // The 48dp minimum keeps the row at least that tall, even though the
                        // spinner inside it is only 20dp.
                        Row(
                            modifier = Modifier.heightIn(min = 48.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Uses the palette accent, the same colour the sign-out button above
                            // reads from LocalPalette.
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                color = LocalPalette.current.accent,
                                strokeWidth = 2.dp
                            )
                            // Sits 10dp to the right of the spinner and is centred vertically with
                            // it.
                            Text(stringResource(2131820577), color = textSecondaryColor())
                        }
                    } else {
                        // footerFlag is cast only on this branch, so it is never read while
                        // inProgress is true.
                        val footerState = footerFlag as MutableState<Boolean>
                        // Unlike the sign-out button, this one passes no enabled argument and uses
                        // the secondary text colour; it is composed only while inProgress is
                        // false.
                        TextActionButton(
                            stringResource(2131820572),
                            remember(footerState) { { footerState.value = true } },
                            color = textSecondaryColor()
                        )
                    }
                    // Together with the Column's 12dp spacing, this 4dp spacer leaves 16dp after
                    // the last footer item, on top of the bottom padding.
                    Spacer(Modifier.height(4.dp))
                }
            }
        }
    }
}
