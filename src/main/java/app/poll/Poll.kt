package app.poll

/**
 * A poll in a group, with its options and per-option tallies.
 */
data class Poll(
    val id: String,
    val groupId: String,
    val authorId: String,
    val question: String,
    val options: List<PollOption>,
    val duration: Duration,
    val status: PollStatus,
    val createdAtMs: Long,
    val closesAtMs: Long,
    val revealedAtMs: Long?,
    val voteCount: Int,
    val authorVotes: Boolean,
    val hasImages: Boolean,
    /** Vote counts keyed by option id. */
    val tallies: Map<String, Int>
) {
    /** True once the poll is revealed or its closing time has passed. */
    fun isResultVisible(nowMs: Long): Boolean =
        status == PollStatus.REVEALED || closesAtMs <= nowMs
}
