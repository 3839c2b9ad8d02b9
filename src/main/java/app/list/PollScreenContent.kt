/*
 * Builds the scaffold body of the poll screen. The returned lambda pads a container by the
 * scaffold's insets and runs the poll editor inside it.
 */
package app.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.ScreenContainer
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState

@Suppress("UNCHECKED_CAST")
fun pollScreenContent(
    viewModel: CreatePollViewModel,
    textFieldColors: TextFieldColors,
    uiState: State<CreatePollUiState>,
    pickingIndex: MutableIntState,
    pickLauncher: ActivityResultLauncher<Any?>,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    ScreenContainer(Modifier.padding(paddingValues)) {
        // The editor is called directly with the current composer and a changed mask of 0, which
        // gives it no skipping hints; the state is cast to the untyped form it takes.
        PollEditorLambda(
            viewModel,
            textFieldColors,
            uiState as MutableState<Any?>,
            pickingIndex,
            pickLauncher,
        ).invoke(currentComposer, 0)
    }
}
