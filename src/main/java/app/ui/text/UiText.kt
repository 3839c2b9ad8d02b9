package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.text.ErrorText

/**
 * A message shown to the user: a string resource and its format arguments, resolved in composition.
 */
data class UiText(val resId: Int, val args: List<Any?> = emptyList()) : ErrorText {
    @Composable
    fun resolve(): String = LocalContext.current.resources.getString(resId, *args.toTypedArray())
}
