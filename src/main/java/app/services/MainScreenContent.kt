/*
 * Draws the main screen as four nested composable layers chosen by kind, and each layer calls the
 * next lower kind inside its own wrapper. Kind 3, or any kind other than 0 to 2, collects the user
 * settings, starts a theme effect and wraps AppTheme around kind 2. Kind 2 puts a full-size
 * Surface with the theme background around kind 1, and kind 1 puts AppContainer around kind 0.
 * Kind 0 shows MainScreen with the activity's main view model. Until the settings flow gives a
 * non-null value, no layer below the outer one is drawn.
 */
package app.services

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model.UserSettings
import app.model.settingsFlags
import app.screens.MainScreen
import app.theme.AppTheme
import app.ui.AppContainer
import com.zalbedex.app.MainActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Acts as a composable lambda that takes the composer and the change bits; kind chooses which
 * layer it draws.
 */
class MainScreenContent(
    private val activity: MainActivity,
    private val kind: Int,
)
    : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Each branch runs its body unless the low two bits of changed equal 2 and the
            // composer allows skipping; in that case skipToGroupEnd keeps what was composed
            // before.
            0 -> if ((changed and 3) != 2 || !composer.skipping) {
                val content: @Composable () -> Unit = { MainScreen(activity.mainViewModel, null) }
                (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }

            1 -> if ((changed and 3) != 2 || !composer.skipping) {
                val content: @Composable () -> Unit = { AppContainer { MainScreenContent(activity, 0)(currentComposer, 0) } }
                (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }

            2 -> if ((changed and 3) != 2 || !composer.skipping) {
                val content: @Composable () -> Unit = { Surface(
                    Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background,
                    content = { MainScreenContent(activity, 1)(currentComposer, 0) }
                ) }
                (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }

            else -> if ((changed and 3) != 2 || !composer.skipping) {
                val userPreferences = activity.userPreferences
                // The lifecycle owner is read from the composition locals, so collection follows
                // the lifecycle of the hosting screen.
                val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                // Collection runs only while that lifecycle is at least STARTED, and the state
                // holds null until the first settings value arrives.
                val collect: @Composable () -> State<UserSettings?> = { userPreferences.settingsFlow.collectAsStateWithLifecycle(
                    null,
                    lifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED,
                    EmptyCoroutineContext
                ) }
                val settings = (collect as (Composer, Int) -> State<UserSettings?>)(composer, 0).value as UserSettings?
                if (settings != null) {
                    val darkTheme = settingsFlags(settings).isDark
                    // The effect is made anew only when the activity or the dark-theme flag changed.
                    composer.startReplaceGroup(20174486)
                    val invalid = composer.changedInstance(activity) or composer.changed(darkTheme)
                    var effect = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never filled, so the first composition
                    // always creates the effect; later compositions reuse it unless a key changed.
                    if (invalid || effect === Composer.Empty) {
                        effect = PreferenceEffect(activity, darkTheme, null)
                        composer.updateRememberedValue(effect)
                    }
                    // PreferenceEffect is run as a suspend block on the coroutine scope of the
                    // launched effect.
                    @Suppress("UNCHECKED_CAST")
                    val block = effect as suspend CoroutineScope.() -> Unit
                    composer.endReplaceGroup()
                    // Keyed on darkTheme, so a change cancels the running effect and starts the new
                    // block.
                    val content: @Composable () -> Unit = {
                        LaunchedEffect(darkTheme, block)
                        AppTheme(settings) { MainScreenContent(activity, 2)(currentComposer, 0) }
                    }
                    (content as (Composer, Int) -> Unit)(composer, 0)
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
