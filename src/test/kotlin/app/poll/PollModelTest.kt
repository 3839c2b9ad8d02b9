/*
 * Unit-tests plain poll rules without Robolectric: when a poll's result becomes visible, the
 * millisecond lengths of the Duration entries, and which entry BoundedCache evicts.
 */
package app.poll

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import util.BoundedCache

class PollModelTest {
    private fun poll(status: PollStatus, closesAtMs: Long) = Poll(
        "p", "g", "a", "q", emptyList(), Duration.ONE_HOUR, status, 0L, closesAtMs, null, 0, false, false, emptyMap()
    )

    @Test
    fun resultIsVisibleOnceClosedOrRevealed() {
        // Visibility switches at closesAtMs itself: 999 is before closing, so the result is
        // hidden, while 1_000 equals it, so it shows. A REVEALED poll shows even at time 0.
        assertFalse(poll(PollStatus.OPEN, 1_000).isResultVisible(999))
        assertTrue(poll(PollStatus.OPEN, 1_000).isResultVisible(1_000))
        assertTrue(poll(PollStatus.REVEALED, 1_000).isResultVisible(0))
    }

    @Test
    fun durationsAreTenMinutesAnHourAndADay() {
        assertEquals(listOf(600_000L, 3_600_000L, 86_400_000L), Duration.entries.map { it.millis })
    }

    @Test
    fun cacheDropsTheLeastRecentlyUsedPastItsCapacity() {
        val cache = BoundedCache<String, Int>(2)
        cache["a"] = 1
        cache["b"] = 2
        // Reading "a" marks it recently used, so adding "c" evicts "b" instead.
        cache["a"]
        cache["c"] = 3
        assertEquals(setOf("a", "c"), cache.keys)
        assertNull(cache["b"])
    }
}
