package app.list

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.zalbedex.app.R

/**
 * The poll editor's texts read from its state: kind 1 the top bar's title, any other kind the question
 * field's supporting text, the group the poll goes to (empty until the group is loaded).
 */
@Suppress("UNCHECKED_CAST")
class PollEditorTexts(private val state: State<*>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val uiState = state.value as CreatePollUiState
        val content: @Composable () -> Unit = {
            if (kind == 1) Text(stringResource(R.string.create_poll_title))
            else Text(stringResource(R.string.create_poll_group, uiState.groupName))
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}
