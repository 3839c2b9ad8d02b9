package app.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * Returns the scaffold body. The scaffold's padding goes on the container so the editor stays
 * clear of the scaffold's bars.
 */
fun pollScreenContent(
    viewModel: CreatePollViewModel,
    scaffoldState: SnackbarHostState,
    pollState: State<CreatePollUiState>,
    callbacks: b0.d0_2,
    onBack: d.k_2,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    ScreenContainer(Modifier.padding(paddingValues)) {
        PollEditorLambda(
            viewModel = viewModel,
            scaffoldState = scaffoldState,
            pollState = pollState,
            callbacks = callbacks,
            onBack = onBack,
        )
    }
}
