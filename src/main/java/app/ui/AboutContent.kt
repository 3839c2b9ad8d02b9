/*
 * Lays out the about screen as one scrolling column clear of the system bars: a back row, the app
 * name, the version line, a card, then a titled feature list. The card body and the list rows come
 * from DispatchLambda with kinds 4 and 5, which get this column's scope and the current composer,
 * and the context or the feature strings.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.lambdas.DispatchLambda
import app.ui.theme.LocalPalette
import com.zalbedex.app.R

/** The about screen's body: back, the app's name and [version], its package and what it does. */
@Composable
fun AboutContent(onBack: () -> Unit, context: Context, version: String) {
    // Text and icon colours come from the app palette rather than MaterialTheme, so they follow
    // the chosen theme.
    val palette = LocalPalette.current
    // Modifier order matters here. The bar insets come before verticalScroll, so the scroll
    // viewport stays clear of the bars. The 20dp padding comes after it, so the padding scrolls
    // along with the content.
    Column(
        Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.about_back), tint = palette.text)
            }
            Text(stringResource(R.string.about_title), style = MaterialTheme.typography.titleLarge, color = palette.text)
        }
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium, color = palette.text)
        // about_version is a format string, and version fills its placeholder.
        Text(stringResource(R.string.about_version, version), style = MaterialTheme.typography.bodyMedium, color = palette.text)
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = palette.surface)) {
            DispatchLambda(context, 4).invoke(this, currentComposer, 0)
        }
        Text(stringResource(R.string.about_features_title), style = MaterialTheme.typography.titleMedium, color = palette.text)
        // The features are read as a string array resource, so adding or reordering one is a
        // resource change; the whole array is handed to DispatchLambda kind 5.
        val features = stringArrayResource(R.array.about_features)
        Column { DispatchLambda(features, 5).invoke(this, currentComposer, 0) }
    }
}
