/*
 * Holds the onboarding actions as a function that takes an explicit composer, which is how
 * OnboardingFormContent calls it with its remembered guest callback. The content reads the passed
 * AuthUiState once per call: isLoading disables both buttons, and errorMessage adds a message
 * line. Both buttons wrap their callbacks in new lambdas, so taps always call whatever was passed
 * in.
 */
package app.poll.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.AuthUiState
import app.ui.lambdas.DispatchLambda
import com.zalbedex.app.R

/** The onboarding screen's composables as compiled code calls them (explicit composer). */
object OnboardingComposables {
    /**
     * The welcome text, the Google sign-in button (a spinner in it while signing in), continue as guest, and the
     * last failed sign-in's message.
     */
    @JvmStatic
    fun actionButtons(state: AuthUiState, onSignInWithGoogle: Function0<Any?>, continueAsGuest: Function0<Any?>, composer: Composer, changed: Int) {
        // The body is called with the given composer and a mask of 0, so the incoming changed
        // value is not used.
        val content: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.onboarding_title), style = MaterialTheme.typography.headlineMedium, textAlign = TextAlign.Center)
                Text(stringResource(R.string.onboarding_subtitle), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
                // Disabled while isLoading so that neither a second sign-in nor a guest start can
                // begin during a sign-in.
                Button({ onSignInWithGoogle.invoke() }, Modifier.fillMaxWidth(), enabled = !state.isLoading) {
                    // Drawn in the button's RowScope before the label, with DispatchLambda given
                    // the current state and kind 7.
                    DispatchLambda(state, 7).invoke(this, currentComposer, 0)
                    Text(stringResource(R.string.onboarding_sign_in_google))
                }
                // Shares the isLoading check with the Google button, so both are enabled and
                // disabled together.
                TextButton({ continueAsGuest.invoke() }, enabled = !state.isLoading) {
                    Text(stringResource(R.string.onboarding_continue_as_guest))
                }
                // errorMessage is a string resource id resolved here; when it is null the line is
                // omitted.
                state.errorMessage?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
