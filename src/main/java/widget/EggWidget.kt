/*
 * Home-screen widget. The widget renders the last WidgetState saved into its own DataStore file,
 * separate from the app's settings file. save writes all five fields in a single edit. states
 * turns each snapshot back into a WidgetState, or null until a status exists. provideGlance
 * collects that flow so the widget redraws when new data is saved.
 */
package widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.zalbedex.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A store only the widget uses, named separately from the app's "settings" file.
 */
private val Context.widgetStore by preferencesDataStore("egg_widget")

/**
 * The home-screen widget: the selected group's name, a status line and the line under it, as the
 * widget worker last saved them (the app's name alone until the first run).
 */
class EggWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // The initial null covers the time before the store's first emission as well as a
            // store that was never saved.
            val state by states(context).collectAsState(null)
            // The placeholder has the app name as the group line, empty status and sub text, and
            // both flags false.
            Content(state ?: WidgetState(context.getString(R.string.app_name), "", "", false, false))
        }
    }

    @Composable
    private fun Content(state: WidgetState) {
        // A white background with 12 dp padding, whatever the app's theme is.
        Column(GlanceModifier.fillMaxSize().background(Color.White).padding(12.dp)) {
            Text(state.groupName, style = TextStyle(fontSize = 12.sp))
            // A winner's status is bold; status and sub text are each cut at two lines.
            Text(state.status, style = TextStyle(fontSize = 16.sp, fontWeight = if (state.isWinner) FontWeight.Bold else FontWeight.Normal), maxLines = 2)
            Text(state.subText, style = TextStyle(fontSize = 13.sp), maxLines = 2)
        }
    }

    companion object {
        private val groupKey = stringPreferencesKey("group_name")
        private val statusKey = stringPreferencesKey("status")
        private val subKey = stringPreferencesKey("sub_text")
        private val winnerKey = booleanPreferencesKey("is_winner")
        private val activeKey = booleanPreferencesKey("is_active")

        /**
         * A single edit writes the five fields together, so states never sees a mix of an old and
         * a new save.
         */
        suspend fun save(context: Context, state: WidgetState) {
            context.widgetStore.edit {
                it[groupKey] = state.groupName
                it[statusKey] = state.status
                it[subKey] = state.subText
                it[winnerKey] = state.isWinner
                it[activeKey] = state.isActive
            }
        }

        /** The saved state, null before the first save. */
        fun states(context: Context): Flow<WidgetState?> = context.widgetStore.data.map {
            // The status key decides whether a state exists. Missing name or sub text become "",
            // and a missing flag reads false. For example, a snapshot with only status "Open"
            // gives WidgetState("", "Open", "", false, false).
            it[statusKey]?.let { status ->
                WidgetState(it[groupKey].orEmpty(), status, it[subKey].orEmpty(), it[winnerKey] == true, it[activeKey] == true)
            }
        }
    }
}
