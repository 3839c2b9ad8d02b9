package app.poll

import util.BoundedCache

/**
 * Result of a poll: tallies, total votes, the winning option or the tied options.
 */
data class PollOutcome(
    val tallies: LinkedHashMap<String, Int>,
    val totalVotes: Int,
    val winnerOptionId: String?,
    val tiedOptionIds: Set<String>
) {
    /**
     * The companion holds a single cache, so every caller shares the same entries.
     */
    companion object {
        // Shared cache of outcomes, created with a capacity of 10.
        val CACHE = BoundedCache<String, PollOutcome>(10)

        /** The single most-voted option wins; several at the top tie; with no votes there is neither. */
        fun of(tallies: Map<String, Int>): PollOutcome {
            val top = tallies.values.maxOrNull() ?: 0
            val leaders = if (top > 0) tallies.filterValues { it == top }.keys else emptySet()
            return PollOutcome(LinkedHashMap(tallies), tallies.values.sum(), leaders.singleOrNull(), if (leaders.size > 1) leaders else emptySet())
        }
    }
}
