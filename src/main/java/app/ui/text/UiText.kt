package app.ui.text

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.text.ErrorText
import androidx.compose.runtime.Composer

/**
 * A message shown to the user: a string resource and its format arguments, resolved in composition.
 */
data class UiText(val resId: Int, val args: List<Any?> = emptyList()) : ErrorText {
    @Composable
    fun resolve(): String = resolve(LocalContext.current)

    override fun resolve(composer: Composer): String = resolve(composer.consume(LocalContext) as Context)

    private fun resolve(context: Context): String = context.resources.getString(resId, *args.toTypedArray())
}
