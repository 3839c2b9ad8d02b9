/*
 * Fills a single-choice segmented row with one button per duration option. Tapping a button sets
 * that duration on the view model, and every button is disabled while a submission runs. The class
 * builds this lambda once and exposes it as an untyped three-argument function, casting scope,
 * composer and changed flags back before the call.
 */
package app.list

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import app.poll.Duration
import app.theme.ThemeColors.primary
import app.theme.ThemeColors.secondary
import app.theme.ThemeColors.outline as highContrastBorderColor
import theme.backgroundColor
import theme.surfaceColor
import theme.textColor as highContrastColor

/**
 * Selection is read from state on each composition, so the checked button follows the view model's
 * duration with no local state; index and count give each button its place shape, e.g. first,
 * middle or last of three.
 */
internal fun singleChoiceSegmentedButtonRow(
    options: List<Pair<Duration, String>>,
    highContrast: Boolean,
    viewModel: CreatePollViewModel,
    state: State<CreatePollUiState>,
): @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit = {
    options.forEachIndexed { index, (dur, label) ->
        SegmentedButton(
            selected = state.value.duration == dur,
            onClick = { viewModel.setDuration(dur) },
            enabled = !state.value.isSubmitting,
            shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
            colors = if (highContrast) {
                // High contrast uses one border and one content color for active and inactive
                // buttons alike, so only the container color, surface versus background, marks the
                // selected one.
                SegmentedButtonDefaults.colors(
                    activeContainerColor = surfaceColor(),
                    activeContentColor = highContrastColor(),
                    activeBorderColor = highContrastBorderColor(),
                    inactiveContainerColor = backgroundColor(),
                    inactiveContentColor = highContrastColor(),
                    inactiveBorderColor = highContrastBorderColor(),
                )
            } else {
                // Otherwise the selected button gets a 20% primary fill and a 60% primary border,
                // while inactive ones get a 25% secondary border.
                SegmentedButtonDefaults.colors(
                    activeContainerColor = primary().copy(alpha = 0.2f),
                    activeContentColor = primary(),
                    activeBorderColor = primary().copy(alpha = 0.6f),
                    inactiveContainerColor = backgroundColor(),
                    inactiveContentColor = secondary(),
                    inactiveBorderColor = secondary().copy(alpha = 0.25f),
                )
            },
        ) {
            Text(label)
        }
    }
}

/** [singleChoiceSegmentedButtonRow] in the compiled form the poll editor hands to the segmented row: (scope, composer, changed). */
@Suppress("UNCHECKED_CAST")
class SingleChoiceRowContent(
    options: List<Pair<Duration, String>>,
    highContrast: Boolean,
    viewModel: CreatePollViewModel,
    state: State<*>,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Built once at construction, so every invoke reuses the same lambda.
     */
    private val content = singleChoiceSegmentedButtonRow(options, highContrast, viewModel, state as State<CreatePollUiState>)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // A composable lambda is every FunctionN at once, which a Kotlin cast to an arity-3 type refuses.
        (content as ComposableLambda).invoke(
            scope as SingleChoiceSegmentedButtonRowScope, composer as Composer, changed as Int,
        )
        return Unit
    }
}
