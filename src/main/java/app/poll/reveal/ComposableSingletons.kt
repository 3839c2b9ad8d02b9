/*
 * Keeps the Results screen's loading spinner, tinted with the palette accent, as one shared
 * lambda.
 */
package app.poll.reveal

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import app.ui.theme.LocalPalette

/** The Results screen's fixed composable content. */
internal object ComposableSingletons {
    val loadingContent: @Composable () -> Unit = { CircularProgressIndicator(color = LocalPalette.current.accent) }
}
