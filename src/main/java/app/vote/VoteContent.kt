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

// Content for AnimatedContent: true shows a status text, false the vote button.
internal fun VoteContent(
    viewModel: VoteViewModel,
    callback: DidSelectOption,
    title: State<VoteUiState>,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { loading ->
    val sVoteUiStateMutableState = title

    if (loading) {
        // Observers are those with no signed-in user, and they get their own status text.
        SectionTitle(
            stringResource(
                if (sVoteUiStateMutableState.value.isObserver) 2131820921 else 2131820919
            )
        )
    } else {
        val label = stringResource(
            if (sVoteUiStateMutableState.value.isSubmitting) 2131820923 else 2131820922
        )

        // Remembered per viewModel and callback, so the button keeps the same lambda across
        // recompositions.
        val action = remember(viewModel, callback) { { callback.onSubmit(viewModel) } }

        val state07 = sVoteUiStateMutableState.value
        // The button stays disabled until an option is selected, and again while a submit is
        // running.
        val enabled = state07.selectedOptionId != null && !sVoteUiStateMutableState.value.isSubmitting

        PrimaryButton(
            text = label,
            onClick = action,
            enabled = enabled,
            icon = Icons.Filled.Lock,
        )
    }
}
