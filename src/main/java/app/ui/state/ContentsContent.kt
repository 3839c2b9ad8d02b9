package app.ui.state

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.zalbedex.app.R

/** A screen's placeholder text for its state; [kind] 3 says the poll no longer exists. */
class ContentsContent(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(stringResource(R.string.poll_not_found)) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
