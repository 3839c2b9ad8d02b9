/*
 * Checks that AppTheme, given settings with MIDNIGHT, provides MidnightPalette through
 * LocalPalette and uses its background as the Material color scheme's background. Both values are
 * captured from inside the composed content into locals, then compared once the main looper has
 * been idled.
 */
package app.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import app.model.UserSettings
import app.ui.theme.LocalPalette
import app.ui.theme.MidnightPalette
import app.ui.theme.Palette
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    @Test
    fun savedStyleSetsPaletteAndColorScheme() {
        var palette: Palette? = null
        var background: Color? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AppTheme(UserSettings(ThemeStyle.MIDNIGHT, tourCompleted = false)) {
                palette = LocalPalette.current
                background = MaterialTheme.colorScheme.background
            }
        }
        // Idling runs the composition, which fills in palette and background.
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame requires the MidnightPalette object itself, not merely an equal one.
        assertSame(MidnightPalette, palette)
        assertEquals(MidnightPalette.background, background)
    }
}
