package app.poll.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.poll.Poll
import app.ui.PrimaryButton
import b0.q_2
import com.zalbedex.app.R

/** The poll screens' composables as compiled code calls them (explicit composer). */
object PollUi {
    /** The results countdown under the question, an error if any, and the button back to voting. */
    @JvmStatic
    fun PollFooter(poll: Poll, remainingMs: Long, errorMessage: String?, onClick: () -> Any?, embedded: Boolean, composer: q_2, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxWidth().then(if (embedded) Modifier else Modifier.navigationBarsPadding()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(poll.question, style = MaterialTheme.typography.titleLarge)
                SectionTitle(stringResource(R.string.results_countdown, formatRemaining(remainingMs)))
                if (errorMessage != null) Text(errorMessage, color = MaterialTheme.colorScheme.error)
                PrimaryButton(stringResource(R.string.results_vote_again), { onClick() })
            }
        }
        (content as (Composer, Int) -> Unit)(composer.composer, 0)
    }

    @JvmStatic
    fun SectionTitle(text: String, composer: q_2, changed: Int) {
        val content: @Composable () -> Unit = { app.poll.ui.SectionTitle(text) }
        (content as (Composer, Int) -> Unit)(composer.composer, 0)
    }

    /** [ms] as h:mm:ss, or m:ss under an hour; never negative. */
    @JvmStatic
    fun formatRemaining(ms: Long): String {
        val seconds = (ms.coerceAtLeast(0) + 999) / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }
}
