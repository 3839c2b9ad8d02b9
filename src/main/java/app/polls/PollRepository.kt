/*
 * Reads and writes poll documents stored under groups/{groupId}/polls in Firestore, with votes
 * kept in a votes subcollection of each poll. createPoll checks the options, writes the document
 * and returns the Poll it built. Reads go through the toPoll and toVote mappers, which fill
 * missing or mistyped fields with defaults. toPoll also replaces option image URLs with files
 * found in the local image cache. The active and recent lists both filter the same 40 newest
 * polls, so older polls that match are not returned.
 */
package app.polls

import app.cache.LocalImageCache
import app.poll.Duration
import app.poll.Poll
import app.poll.PollOption
import app.poll.PollStatus
import app.poll.Vote
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

class PollRepository(
    val firestore: FirebaseFirestore,
    private val localImages: LocalImageCache
)
{
    suspend fun createPoll(
        groupId: String,
        pollId: String,
        authorId: String,
        question: String,
        options: List<PollOption>,
        duration: Duration,
        authorVotes: Boolean
    ): Poll
    {
        // Fewer than two or more than four options throw IllegalArgumentException before anything
        // is written.
        require(
            options.size in 2..4
        )
        { "Poll needs 2–4 options" }
        require(
            options.all { it.text.isNotBlank() && it.id.isNotBlank() }
        )
        { "Options need id and text" }
        // closesAt is the creation time plus the duration's length, so a 3,600,000 ms duration
        // created at time 1,000 closes at 3,601,000.
        val now = System.currentTimeMillis()
        val closesAt = now + duration.millis
        val trimmedQuestion = question.trim()
        // True if at least one option has an image URL; toPoll later uses it to decide whether
        // remote URLs are still shown.
        val hasImages = options.any { it.imageUrl != null }
        val poll = Poll(
            id = pollId,
            groupId = groupId,
            authorId = authorId,
            question = trimmedQuestion,
            options = options,
            duration = duration,
            status = PollStatus.OPEN,
            createdAtMs = now,
            closesAtMs = closesAt,
            revealedAtMs = null,
            voteCount = 0,
            authorVotes = authorVotes,
            hasImages = hasImages,
            tallies = emptyMap()
        )
        val ref = pollsCollection(groupId).document(pollId)
        // The stored map adds fields the Poll lacks (optionIds, winnerOptionId, reminderSent) and
        // leaves out tallies; set overwrites any document that already has this id.
        ref.set(mapOf(
            "groupId" to groupId,
            "authorId" to authorId,
            "question" to trimmedQuestion,
            "options" to options.map { mapOf("id" to it.id, "text" to it.text, "imageUrl" to it.imageUrl) },
            "optionIds" to options.map { it.id },
            "hasImages" to hasImages,
            "duration" to duration.name,
            "status" to poll.status.name,
            "createdAtMs" to now,
            "closesAtMs" to closesAt,
            "revealedAtMs" to null,
            "winnerOptionId" to null,
            "voteCount" to 0,
            "reminderSent" to false,
            "authorVotes" to authorVotes
        )).await()
        // Returns the locally built poll rather than reading it back, so its times come from the
        // device clock.
        return poll
    }

    suspend fun getPoll(
        groupId: String,
        pollId: String
    ) : Poll? {
        val snap = pollsCollection(groupId).document(pollId).get().await()
        // A missing document gives null rather than a poll filled with defaults.
        if (!snap.exists()) return null
        return snap.toPoll(groupId)
    }

    // Any failure of the transaction counts as false
    suspend fun tryReveal(groupId: String, pollId: String): Boolean {
        val ref = pollsCollection(groupId).document(pollId)
        return try {
            // The Boolean produced by the transaction is returned as it is.
            firestore.runTransaction(PollRevealTransaction(ref)).await()
        } catch (_: Exception) {
            false
        }
    }

    /**
     * The listener coroutine runs inside the callbackFlow scope, and each element is cast to
     * Poll?.
     */
    fun observePoll(groupId: String, pollId: String): Flow<Poll?> =
        callbackFlow { pollListenerCoroutine(this, this@PollRepository, groupId, pollId) }.map { it as Poll? }

    fun observeMyVote(groupId: String, pollId: String, userId: String): Flow<Vote?> =
        callbackFlow { voteQueryCoroutine(this, this@PollRepository, groupId, pollId, userId) }.map { it as Vote? }

    /** Votes per option id; options nobody chose are absent. */
    suspend fun listTallies(groupId: String, pollId: String): Map<String, Int> =
        listVotes(groupId, pollId).groupingBy { it.optionId }.eachCount()

    /**
     * Fetches every vote of the poll in one unlimited query and maps each one through toVote.
     */
    suspend fun listVotes(groupId: String, pollId: String): List<Vote> =
        pollsCollection(groupId).document(pollId)
            .collection("votes")
            .get()
            .await()
            .documents
            .map { it.toVote() }

    fun pollsCollection(groupId: String) =
        firestore.collection("groups").document(groupId).collection("polls")

    fun DocumentSnapshot.toPoll(groupId: String): Poll {
        val hasImages = getBoolean("hasImages") ?: false
        // A missing or non-list options field gives no options, and entries that are not maps are
        // dropped.
        val rawOptions = (get("options") as? List<*> ?: emptyList<Any?>()).filterIsInstance<Map<*, *>>()
        val options = rawOptions.map { optMap ->
            val id = optMap["id"] as? String ?: ""
            val originalUrl = optMap["imageUrl"] as? String
            val localImageUrl =
                if (originalUrl != null) {
                    // A cached file counts only if it exists and is non-empty; it is keyed by the
                    // poll document id and the option id.
                    localImages
                        .imageFile(reference.id, id)
                        .takeIf { it.isFile && it.length() > 0 }
                        ?.toURI()
                        ?.toString()
                } else {
                    null
                }
            val text = optMap["text"] as? String ?: ""
            // The image comes from the local file first, then from the remote URL while hasImages
            // is true, and otherwise there is none. For example, an option with a URL, no cached
            // file and hasImages false gets imageUrl null and imageExpired true.
            PollOption(
                id = id,
                text = text,
                imageUrl = localImageUrl ?: if (originalUrl != null && hasImages) originalUrl else null,
                imageExpired = originalUrl != null && localImageUrl == null && !hasImages
            )
        }
        val rawTallies = get("tallies") as? Map<*, *> ?: emptyMap<Any?, Any?>()
        // Entries with a non-string key or a non-numeric value are skipped, and a value such as
        // 3.0 becomes 3.
        val tallies = rawTallies.entries
            .mapNotNull { (k, v) ->
                val key = k as? String ?: return@mapNotNull null
                val count = (v as? Number)?.toInt() ?: return@mapNotNull null
                key to count
            }
            .toMap()
        return Poll(
            id = reference.id,
            groupId = groupId,
            authorId = getString("authorId") ?: "",
            question = getString("question") ?: "",
            options = options,
            duration = runCatching { Duration.valueOf(getString("duration") ?: "ONE_HOUR") }.getOrDefault(Duration.ONE_HOUR),
            status = runCatching { PollStatus.valueOf(getString("status") ?: "OPEN") }.getOrDefault(PollStatus.OPEN),
            createdAtMs = getLong("createdAtMs") ?: 0L,
            closesAtMs = getLong("closesAtMs") ?: 0L,
            revealedAtMs = getLong("revealedAtMs"),
            voteCount = (getLong("voteCount") ?: 0L).toInt(),
            authorVotes = getBoolean("authorVotes") ?: true,
            hasImages = hasImages,
            tallies = tallies
        )
    }

    /**
     * Missing fields become empty strings or 0.
     */
    internal fun DocumentSnapshot.toVote() = Vote(
        userId = getString("userId") ?: "",
        optionId = getString("optionId") ?: "",
        createdAtMs = getLong("createdAtMs") ?: 0L
    )

    /** The group's newest polls (up to 40) that are still open. */
    suspend fun getActivePolls(groupId: String): List<Poll> =
        newestPolls(groupId).filter { it.status == PollStatus.OPEN }

    /** The group's newest polls (up to 40) that close no earlier than [hours] hours ago. */
    suspend fun getRecentPolls(groupId: String, hours: Int): List<Poll> {
        // For example, hours = 24 sets since to 86,400,000 ms before now.
        val since = System.currentTimeMillis() - hours * 3_600_000L
        return newestPolls(groupId).filter { it.closesAtMs >= since }
    }

    /**
     * Sorts by createdAtMs with the newest first and caps the result at 40 documents, before any
     * status or time filter is applied.
     */
    private suspend fun newestPolls(groupId: String): List<Poll> =
        pollsCollection(groupId)
            .orderBy("createdAtMs", com.google.firebase.firestore.Query.Direction.DESCENDING)
            .limit(40L)
            .get()
            .await()
            .documents
            .map { it.toPoll(groupId) }
}
