/*
 * Steps through the tour pager hosted in ComposeHost, backed by a real UserPreferences store.
 * Continue moves one page at a time until the last page shows Finish and no Skip. Both Finish and
 * Skip must call the done callback once and save the tour as completed. The store is cleared after
 * each test so that a leftover value cannot carry into the next one.
 */
package app.poll.ui

import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.preferences.UserPreferences
import app.preferenceview.PreferenceViewModel
import app.ui.ComposeHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TourTest {
    private val prefs = UserPreferences(ApplicationProvider.getApplicationContext())
    private var done = 0
    /**
     * The host is built as a field, so each test gets a freshly composed tour.
     */
    private val tour = ComposeHost { PagerScreen.screen({ done++ }, PreferenceViewModel(prefs), currentComposer, 0) }

    @After
    fun emptyStore() = ComposeHost.clearStore()

    private fun text(id: Int) = tour.activity.getString(id)

    private fun awaitDone() {
        // Up to 100 rounds of a 10 ms sleep plus a looper idle give the callback time to arrive
        // after background work. Once done is set, the remaining rounds do nothing.
        repeat(100) { if (done == 0) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(1, done)
        assertTrue(runBlocking { prefs.settingsFlow.first().tourCompleted })
    }

    @Test
    fun continueStepsThroughThePagesAndTheLastOneFinishes() {
        assertTrue(text(PagerScreen.pages[0].titleRes) in tour.texts())
        tour.click(text(com.zalbedex.app.R.string.tour_next))
        assertTrue(text(PagerScreen.pages[1].titleRes) in tour.texts())
        assertFalse(text(PagerScreen.pages[0].titleRes) in tour.texts())
        // After the one click above, pages.size - 2 more clicks reach the last page; with four
        // pages that is two more.
        repeat(PagerScreen.pages.size - 2) { tour.click(text(com.zalbedex.app.R.string.tour_next)) }
        assertTrue(text(PagerScreen.pages.last().titleRes) in tour.texts())
        assertFalse(text(com.zalbedex.app.R.string.tour_skip) in tour.texts())
        // Reaching the last page saves nothing yet; only Finish does.
        assertFalse(runBlocking { prefs.settingsFlow.first().tourCompleted })
        assertEquals(0, done)
        tour.click(text(com.zalbedex.app.R.string.tour_finish))
        awaitDone()
    }

    @Test
    fun skipSavesTheTourAsSeen() {
        tour.click(text(com.zalbedex.app.R.string.tour_skip))
        awaitDone()
    }
}
