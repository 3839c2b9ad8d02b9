// Stand-in for the minified name of compose-ui's resource facade: y = painterResource(id).
package e4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object h_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun y(id: Int, composer: Composer): Painter {
        lateinit var painter: Painter
        val content: @Composable () -> Unit = { painter = painterResource(id) }
        (content as (Composer, Int) -> Unit)(composer, 0)
        return painter
    }
}
