package app.list

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.poll.PollDuration

/**
 * Builds one segment per option, in list order. A segment is selected when its duration equals the
 * state's, so duplicate durations would select several segments. Every segment is disabled while a
 * submission is running.
 */
internal fun singleChoiceSegmentedButtonRow(
    options: List<Pair<PollDuration, String>>,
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
                // In high contrast, active and inactive segments share content and border colors;
                // only the container color marks the selection.
                SegmentedButtonDefaults.colors(
                    activeContainerColor = LocalAppColors.current.highContrastContainer,
                    activeContentColor = highContrastColor(),
                    activeBorderColor = highContrastBorderColor(),
                    inactiveContainerColor = backgroundColor(),
                    inactiveContentColor = highContrastColor(),
                    inactiveBorderColor = highContrastBorderColor(),
                )
            } else {
                // Otherwise the selection shows as primary at 0.2 alpha (container) and 0.6 alpha
                // (border).
                SegmentedButtonDefaults.colors(
                    activeContainerColor = primaryColor().copy(alpha = 0.2f),
                    activeContentColor = primaryColor(),
                    activeBorderColor = primaryColor().copy(alpha = 0.6f),
                    inactiveContainerColor = backgroundColor(),
                    inactiveContentColor = secondaryColor(),
                    inactiveBorderColor = secondaryColor().copy(alpha = 0.25f),
                )
            },
        ) {
            Text(label)
        }
    }
}
