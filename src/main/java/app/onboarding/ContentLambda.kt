package app.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalPalette
import androidx.compose.runtime.MutableState

/**
 * Item content of a lazy list, picked by [kind]: 0 draws the instructions tab at the given index of the
 * tab list [first], opened or closed by the state [second] (the index of the open tab, or null); 1 draws
 * the Home destination for the model [first] and the navigator [second].
 */
class ContentLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val tab = (first as List<InstructionTab>)[index as Int]
                val open = second as MutableState<Any?>
                val content: @Composable () -> Unit = { InstructionTabCard(tab, open.value == index) { open.value = if (open.value == index) null else index } }
                (content as (Composer, Int) -> Unit)(composerArg as Composer, 0)
            }
            1 -> {
                val content: @Composable () -> Unit = { app.account.HomeScreen(first as app.main.MainViewModel, second as androidx.navigation.NavController) }
                (content as (Composer, Int) -> Unit)(composerArg as Composer, 0)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}

/** One instructions tab: its title, and its text while open; a click opens or closes it. */
@Composable
private fun InstructionTabCard(tab: InstructionTab, isOpen: Boolean, onClick: () -> Unit) {
    val palette = LocalPalette.current
    Card(
        Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = palette.surface, contentColor = palette.text),
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Icon(tab.icon, contentDescription = null, tint = palette.accent)
                Text(stringResource(tab.titleRes), style = MaterialTheme.typography.titleMedium)
            }
            if (isOpen) {
                Text(stringResource(tab.bodyRes), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
