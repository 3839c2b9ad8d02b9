/*
 * Adapts an ordinary composable content lambda into the ComposableLambda that
 * AppComponents.drawContainer takes, together with an explicit composer and flags.
 */
package app.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The app's background container around [content] (AppComponents.drawContainer). */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppContainer(content: @Composable () -> Unit) {
    // The cast relies on a composable lambda taking a Composer and an Int at run time.
    val block = { composer: Any?, _: Any? -> (content as (Composer, Int) -> Unit)(composer as Composer, 0) }
    AppComponents.drawContainer(Modifier, composableLambdaInstance(-1, true, block), currentComposer, 0)
}
