/*
 * Builds the AnimatedContent body for the vote area. A true target shows a status title, picked by
 * whether the user is an observer. A false target shows a locked-icon submit button whose label
 * and enabled state follow uiState.
 */
package app.vote

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.poll.ui.SectionTitle
import app.ui.PrimaryButton

// Content for AnimatedContent: true (voted or observing) shows a status text, false the vote button.
internal fun VoteContent(
    viewModel: VoteViewModel,
    callback: DidSelectOption,
    uiState: State<VoteUiState>,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { voted ->
    if (voted) {
        SectionTitle(
            stringResource(
                if (uiState.value.isObserver) 2131820921 else 2131820919
            )
        )
    } else {
        val label = stringResource(
            if (uiState.value.isSubmitting) 2131820923 else 2131820922
        )

        // Keyed on viewModel and callback so the click lambda keeps its identity across
        // recompositions.
        val action = remember(viewModel, callback) { { callback.onSubmit(viewModel) } }

        // Disabled until an option is picked, and while a submit is running.
        val enabled = uiState.value.selectedOptionId != null && !uiState.value.isSubmitting

        PrimaryButton(
            text = label,
            onClick = action,
            enabled = enabled,
            icon = Icons.Filled.Lock,
        )
    }
}
