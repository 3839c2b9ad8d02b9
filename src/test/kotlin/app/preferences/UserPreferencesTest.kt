/*
 * Tests UserPreferences on its DataStore under Robolectric. It covers saving, reading and clearing
 * the selected group, a stored theme reaching the settings flows and the dark flag, and clear()
 * returning every value to its default. Some values are written and read through the editor and
 * flow classes of the settings package, applied straight to the store, instead of through
 * UserPreferences methods.
 */
package app.preferences

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.model.settingsFlags
import app.prefs.PreferenceFlow
import app.theme.ThemeStyle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.PreferenceValueFlow
import settings.NotificationsAskedEditor
import settings.ThemeSettingEditor
import settings.dataStore

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {
    private val prefs = UserPreferences(ApplicationProvider.getApplicationContext())

    // The DataStore is one per process, so each test leaves it empty.
    @After
    fun emptyStore() = runBlocking<Unit> { prefs.context.dataStore.edit { it.clear() } }

    @Test
    fun selectedGroupIsSavedReadAndCleared() = runBlocking {
        prefs.saveGroupId("g1")
        assertEquals("g1", prefs.getSelectedGroupId())
        // PreferenceValueFlow built with 1 yields the same id, read straight from the store's
        // data.
        assertEquals("g1", PreferenceValueFlow(prefs.context.dataStore.data, prefs, 1).first())
        prefs.setSelectedGroup(null)
        assertNull(prefs.getSelectedGroupId())
    }

    @Test
    fun savedThemeReachesTheSettings() = runBlocking {
        // With nothing stored the theme defaults to POND, which is not dark.
        assertEquals(ThemeStyle.POND, prefs.settingsFlow.first().theme)
        assertFalse(settingsFlags(prefs.settingsFlow.first()).isDark)
        // A ThemeSettingEditor serves as the edit transform that stores NEON.
        prefs.context.dataStore.edit(ThemeSettingEditor(prefs, ThemeStyle.NEON, null))
        val settings = prefs.preferencesFlow.first()
        assertEquals(ThemeStyle.NEON, settings.theme)
        assertTrue(settingsFlags(settings).isDark)
    }

    @Test
    fun clearDropsEverySetting() = runBlocking {
        prefs.saveGroupId("g1")
        prefs.context.dataStore.edit(ThemeSettingEditor(prefs, ThemeStyle.MIDNIGHT, null))
        prefs.context.dataStore.edit(NotificationsAskedEditor(prefs, null))
        prefs.setTourCompleted()
        // PreferenceFlow built with 0 is true after these writes and false after clear.
        assertTrue(PreferenceFlow(prefs.context.dataStore.data, prefs, 0).first())
        assertTrue(prefs.settingsFlow.first().tourCompleted)
        // After clear every value falls back to its default: no group, the POND theme and the tour
        // not completed.
        prefs.clear()
        assertNull(prefs.getSelectedGroupId())
        assertFalse(PreferenceFlow(prefs.context.dataStore.data, prefs, 0).first())
        assertEquals(ThemeStyle.POND, prefs.settingsFlow.first().theme)
        assertFalse(prefs.settingsFlow.first().tourCompleted)
    }
}
