package app.ui.state

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.poll.reveal.ResultsUiState
import com.zalbedex.app.R

/** A screen's placeholder text for its state ([kind] 3, the results): its error, else that the poll no longer exists. */
class ContentsContent(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val error = (state.value as? ResultsUiState)?.error
        val content: @Composable () -> Unit = { Text(error?.resolve() ?: stringResource(R.string.poll_not_found)) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
