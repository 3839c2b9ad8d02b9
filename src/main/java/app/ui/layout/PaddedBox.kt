/*
 * Fills the available space, insets it by the scaffold padding and centres content in what is
 * left. The composer and flags arrive as plain arguments.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Centres [content] in the space the scaffold leaves inside [paddingValues]. */
@Suppress("UNCHECKED_CAST")
fun PaddedBox(paddingValues: PaddingValues, content: Any, composer: Composer, changed: Int) {
    // content is cast to a composable with no parameters, so passing any other function fails at
    // run time.
    val body: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
            (content as @Composable () -> Unit)()
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
