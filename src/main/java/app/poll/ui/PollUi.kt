/*
 * Exposes poll-related composables as static functions that take an explicit Composer and changed
 * flags. Each function runs a composable lambda with that composer. The footer formats its
 * countdown through formatRemaining and draws the heading with SectionTitle. The onboarding entry
 * resolves an AuthViewModel for the private OnboardingScreen. That screen mirrors uiState, fades
 * in, classifies the window size and hands everything to PollEditorLambda. VoteScreen and
 * ResultsScreen get per-poll view models from Hilt's assisted factories, then forward to the real
 * screens. They use bits of `default` to decide which optional arguments to ignore.
 */
package app.poll.ui

import app.vote.VoteViewModel

import app.poll.reveal.ViewModelCreator

import app.poll.reveal.RevealViewModel

import app.di.VoteViewModelFactory

import app.di.RevealViewModelFactory

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.StartGoogleSignIn
import app.auth.AuthViewModel
import app.list.PollEditorLambda
import window.WindowInfo
import window.WindowSizeClass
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
import com.zalbedex.app.R

/** The poll screens' composables as compiled code calls them (explicit composer). */
object PollUi {
    /** The results countdown under the question, an error if any, and the button back to voting. */
    @JvmStatic
    fun PollFooter(poll: Poll, remainingMs: Long, errorMessage: String?, onVoteAgain: () -> Any?, embedded: Boolean, composer: Composer, changed: Int) {
        // When embedded, the host layout owns the navigation-bar inset. Standalone, the footer
        // pads itself above the navigation bar.
        val content: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxWidth().then(if (embedded) Modifier else Modifier.navigationBarsPadding()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(poll.question, style = MaterialTheme.typography.titleLarge)
                // For example, remainingMs = 65_000 is formatted as "1:05" inside the
                // results_countdown string.
                SectionTitle(stringResource(R.string.results_countdown, formatRemaining(remainingMs)))
                if (errorMessage != null) Text(errorMessage, color = MaterialTheme.colorScheme.error)
                // The wrapper lambda calls onVoteAgain and drops its Any? result.
                PrimaryButton(stringResource(R.string.results_vote_again), { onVoteAgain() })
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * This forwards to the top-level one-argument composable. The fully qualified name selects
     * that function rather than this static method.
     */
    @JvmStatic
    fun SectionTitle(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.poll.ui.SectionTitle(text) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [ms] as h:mm:ss, or m:ss under an hour; never negative. */
    @JvmStatic
    fun formatRemaining(ms: Long): String {
        // Adding 999 before dividing rounds any partial second up, so 1 ms shows 0:01 and only 0
        // or negative input shows 0:00. Example: 3_661_500 ms gives 3662 s, so h = 1, m = 1, s =
        // 2, formatted as "1:01:02".
        val seconds = (ms.coerceAtLeast(0) + 999) / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // Minutes are unpadded in the short form, so the largest short value is 3599 s, shown as
        // "59:59".
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }

    /** The onboarding screen: sign in with Google or continue as a guest ([viewModel] null: the container's). */
    @JvmStatic
    fun OnboardingScreenWithViewModel(viewModel: AuthViewModel?, composer: Composer, changed: Int) {
        // When viewModel is null, hiltViewModel supplies one scoped to the current owner.
        val content: @Composable () -> Unit = { OnboardingScreen(viewModel ?: hiltViewModel()) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Fades in, then lays out the logo and the sign-in buttons for the window (PollEditorLambda kind 1). */
    @Composable
    private fun OnboardingScreen(viewModel: AuthViewModel) {
        // The state is seeded with the current uiState value so the first frame has data before
        // the collector starts. Both this state and the collector restart if viewModel changes.
        val state = remember(viewModel) { mutableStateOf<Any?>(viewModel.uiState.value) }
        LaunchedEffect(viewModel) { viewModel.uiState.collect { state.value = it } }
        // The Animatable is remembered once at 0. LaunchedEffect(Unit) fades it to 1 over 600 ms
        // once per entry into composition.
        val alpha = remember { Animatable(0f) }
        LaunchedEffect(Unit) { alpha.animateTo(1f, tween(600)) }
        val configuration = LocalConfiguration.current
        val width = configuration.screenWidthDp
        // Width in dp picks the size class: below 600 is Compact, 600 to 839 is Medium, and 840 or
        // more is Expanded. For example, 700 dp gives Medium.
        val window = WindowInfo(
            configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
            if (width < 600) WindowSizeClass.Compact else if (width < 840) WindowSizeClass.Medium else WindowSizeClass.Expanded,
        )
        val context = LocalContext.current
        // The sign-in callback is rebuilt only when the context or the view model changes.
        val onContinue = remember(context, viewModel) { StartGoogleSignIn(context, viewModel, 0) }
        PollEditorLambda(alpha, window, onContinue, viewModel, state).invoke(currentComposer, 0)
    }

    /** The Vote screen of a poll, its view model from the container; [default] bits 16/32 leave out modifier/embedded. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun VoteScreen(groupId: String, pollId: String, onBack: () -> Any?, onResults: () -> Any?, modifier: Modifier?, embedded: Boolean, composer: Composer, changed: Int, default: Int) {
        // The key includes both ids, so each poll keeps its own VoteViewModel. Bit 16 of `default`
        // replaces the modifier with a plain Modifier. `embedded` holds only when bit 32 is clear
        // and the argument is true, so default = 48 gives Modifier and false.
        val content: @Composable () -> Unit = {
            val viewModel = hiltViewModel<VoteViewModel, VoteViewModelFactory>(
                key = "vote/$groupId/$pollId",
                creationCallback = ViewModelCreator(groupId, 1, pollId) as (VoteViewModelFactory) -> VoteViewModel,
            )
            app.vote.VoteScreen(viewModel, { onBack() }, { onResults() }, if (default and 16 != 0) Modifier else modifier ?: Modifier, default and 32 == 0 && embedded)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The Results screen of a poll; [default] bits 32/64 leave out modifier/embedded. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ResultsScreen(groupId: String, pollId: String, onBack: () -> Any?, onVoteAgain: () -> Any?, onNewPoll: () -> Any?, modifier: Modifier?, embedded: Boolean, composer: Composer, changed: Int, default: Int) {
        // Same scheme with bits 32 and 64. For example, default = 32 ignores the modifier but
        // keeps the embedded argument.
        val content: @Composable () -> Unit = {
            val viewModel = hiltViewModel<RevealViewModel, RevealViewModelFactory>(
                key = "results/$groupId/$pollId",
                creationCallback = ViewModelCreator(groupId, 0, pollId) as (RevealViewModelFactory) -> RevealViewModel,
            )
            app.poll.reveal.ResultsScreen(viewModel, { onBack() }, { onVoteAgain() }, { onNewPoll() }, if (default and 32 != 0) Modifier else modifier ?: Modifier, default and 64 == 0 && embedded)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
