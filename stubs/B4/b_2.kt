// Stand-in for the minified name of compose-ui's string resources facade: J = stringResource(id), K = stringResource(id, args).
package B4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun J(id: Int, composer: Composer): String {
        lateinit var text: String
        val content: @Composable () -> Unit = { text = stringResource(id) }
        (content as (Composer, Int) -> Unit)(composer, 0)
        return text
    }

    /** K = stringResource(id, args). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun K(id: Int, args: Array<Any>, composer: Composer): String {
        lateinit var text: String
        val content: @Composable () -> Unit = { text = stringResource(id, *args) }
        (content as (Composer, Int) -> Unit)(composer, 0)
        return text
    }
}
