/*
 * Checks how PollOutcome.of turns a map of option id to vote count into a winner, a tie set and a
 * total. One top count wins, a shared top count ties with no winner, and all-zero counts give
 * neither.
 */
package app.poll

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PollOutcomeTest {
    @Test
    fun theSingleMostVotedOptionWins() {
        val outcome = PollOutcome.of(mapOf("a" to 1, "b" to 3, "c" to 0))
        assertEquals("b", outcome.winnerOptionId)
        // The total sums every count, zeros included: 1 + 3 + 0 = 4.
        assertEquals(4, outcome.totalVotes)
        assertEquals(emptySet<String>(), outcome.tiedOptionIds)
    }

    @Test
    fun optionsSharingTheTopCountTieWithNoWinner() {
        val outcome = PollOutcome.of(mapOf("a" to 2, "b" to 2, "c" to 1))
        assertNull(outcome.winnerOptionId)
        assertEquals(setOf("a", "b"), outcome.tiedOptionIds)
    }

    @Test
    fun noVotesGiveNeitherWinnerNorTie() {
        val outcome = PollOutcome.of(mapOf("a" to 0, "b" to 0))
        assertNull(outcome.winnerOptionId)
        assertEquals(emptySet<String>(), outcome.tiedOptionIds)
        assertEquals(0, outcome.totalVotes)
    }
}
