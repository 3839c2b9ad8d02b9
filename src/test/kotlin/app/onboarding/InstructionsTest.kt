/*
 * Composes the instructions screen in ComposeHost, with counters standing in for the back and
 * replay callbacks. It checks that the hero title shows at once, that the first tab's body appears
 * only after its title is clicked, and that the replay and back buttons each fire their callback
 * exactly once.
 */
package app.onboarding

import androidx.compose.runtime.currentComposer
import app.ui.ComposeHost
import com.zalbedex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // tall enough to compose the whole list
class InstructionsTest {
    @Test
    fun tabsOpenAndReplayAndBackCallBack() {
        var back = 0
        var replay = 0
        val host = ComposeHost { InstructionsScreen.drawInstructionsScreen({ back++ }, { replay++ }, currentComposer, 0) }
        val text = { id: Int -> host.activity.getString(id) }
        val tab = instructionTabs.first()
        assertTrue(host.texts().toString(), text(R.string.instructions_hero_title) in host.texts())
        // The body is absent before the click, so the assertion after the click shows that the
        // click opened the tab.
        assertFalse(text(tab.bodyRes) in host.texts())
        host.click(text(tab.titleRes))
        assertTrue(text(tab.bodyRes) in host.texts())
        host.click(text(R.string.instructions_replay))
        assertEquals(1, replay)
        host.click(text(R.string.about_back))
        assertEquals(1, back)
    }
}
