/*
 * Defines the instruction tabs' data and the fixed first item of the instructions list.
 * instructionTabs pairs each tab's title and body string resource ids with an icon.
 * HeroContent.content wraps Hero in a composable lambda that takes a scope, a composer and a
 * change mask. The lambda ignores the scope and the mask and draws Hero with the passed composer.
 * Hero reads the palette from LocalPalette and stacks an icon, a title and a body text, all
 * centred.
 */
package app.onboarding

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalPalette
import com.zalbedex.app.R

/** One tab of the instructions: [key] identifies it in the list. */
data class InstructionTab(val key: String, val titleRes: Int, val bodyRes: Int, val icon: ImageVector)

/** The instructions' tabs, one per thing the app does. */
val instructionTabs: List<InstructionTab> = listOf(
    InstructionTab("groups", R.string.instructions_groups_title, R.string.instructions_groups_body, Icons.Filled.Face),
    InstructionTab("polls", R.string.instructions_polls_title, R.string.instructions_polls_body, Icons.Filled.List),
    InstructionTab("vote", R.string.instructions_vote_title, R.string.instructions_vote_body, Icons.Filled.ThumbUp),
    InstructionTab("results", R.string.instructions_results_title, R.string.instructions_results_body, Icons.Filled.Star),
    InstructionTab("notifications", R.string.instructions_notifications_title, R.string.instructions_notifications_body, Icons.Filled.Notifications),
)

/** The instructions list's first item. */
object HeroContent {
    /**
     * Held in an object field, so every list that uses it shares one instance. The first argument
     * is the lambda's group key; the block drops the change mask it gets and calls Hero with 0.
     */
    @JvmField val content = composableLambdaInstance(-1911304712, false, { _: Any?, composer: Any?, _: Any? ->
        val hero: @Composable () -> Unit = { Hero() }
        // The unchecked cast lets the composable be called directly with the composer that is
        // currently composing.
        @Suppress("UNCHECKED_CAST")
        (hero as (Composer, Int) -> Unit)(composer as Composer, 0)
    })
}

@Composable
private fun Hero() {
    // The accent tints the icon and the text colour paints both texts, so a palette change
    // recolours the whole hero.
    val palette = LocalPalette.current
    // Filling the width makes the horizontal centring relative to the full item width.
    Column(
        Modifier.fillMaxWidth().padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With a null description the icon is decorative, and the title text carries the meaning.
        Icon(Icons.Filled.Info, contentDescription = null, tint = palette.accent)
        Text(stringResource(R.string.instructions_hero_title), style = MaterialTheme.typography.headlineSmall, color = palette.text)
        Text(stringResource(R.string.instructions_hero_body), style = MaterialTheme.typography.bodyMedium, color = palette.text)
    }
}

