/*
 * Draws the instructions screen with an explicit composer. A header row holds a back button and
 * the title, and a lazy list below it gets its items from NavigationLambda with kind 0. The screen
 * keeps one piece of state, openTab, which is remembered across recompositions and passed to the
 * list together with the replay callback. onReplayTour is adapted to a Function0 and remembered
 * keyed on the callback, so the list gets the same object until the callback changes.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalPalette
import com.zalbedex.app.R

/** The instructions screen: back, then the hero, the tabs and the card that replays the tour. */
object InstructionsScreen {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun drawInstructionsScreen(onBack: () -> Unit, onReplayTour: () -> Unit, composer: Composer, changed: Int) {
        // The body is called with the given composer and a mask of 0, so the incoming changed
        // value is not used.
        val content: @Composable () -> Unit = {
            val palette = LocalPalette.current
            val openTab = remember { mutableStateOf<Any?>(null) }
            val onReplay = remember(onReplayTour) { onReplayTour as? Function0<Any?> ?: object : Function0<Any?> { override fun invoke(): Any? = onReplayTour() } }
            Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) {
                        // The back button's description is the about_back string and it is tinted
                        // with the palette text colour, like the title.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.about_back), tint = palette.text)
                    }
                    Text(stringResource(R.string.account_instructions), style = MaterialTheme.typography.titleLarge, color = palette.text)
                }
                // 20 dp side padding applies to every list item, including the hero and the tab
                // cards.
                LazyColumn(Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
                    // Only this call adds items to the list; it gets kind 0, the shared open-tab
                    // state and the adapted replay callback.
                    NavigationLambda(0, openTab, onReplay).invoke(this)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
