/*
 * Runs UserRepository, GroupRepository, PollRepository and ReactionRepository against the
 * Firestore SDK instance under Robolectric. Every test creates fresh random users through
 * signedUp, so groups and polls are never shared between tests. The tests follow a group's life
 * (creation with an invite code, joining by code, leaving) and a poll's life (validation on
 * creation, a vote reaching the voter's listener and the tallies, a single reveal after closing,
 * reactions replacing each other). Refusals that GroupRepository signals with GroupException are
 * captured by refused and compared by their reason.
 */
package app.polls

import app.cache.LocalImageCache
import app.poll.Duration
import app.poll.PollOption
import app.poll.PollStatus
import app.poll.UserProfile
import app.poll.Vote
import com.google.firebase.firestore.FirebaseFirestore
import errors.GroupException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class RepositoryJobsTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val users = UserRepository(firestore)
    private val groups = GroupRepository(firestore, users)
    private val polls = PollRepository(firestore, LocalImageCache(RuntimeEnvironment.getApplication()))
    private val reactions = ReactionRepository(firestore)

    /**
     * Saves a profile under a random id and returns that id.
     */
    private suspend fun signedUp(): String =
        UUID.randomUUID().toString().also { users.saveUser(UserProfile(id = it, displayName = "User $it")) }

    /**
     * Returns the GroupException that block threw, or null when it completed; any other exception
     * still fails the test.
     */
    private suspend fun refused(block: suspend () -> Unit): GroupException? =
        try { block(); null } catch (e: GroupException) { e }

    /**
     * Creates a ten-minute, two-option poll under a new document id taken from the group's poll
     * collection. The padded question checks trimming.
     */
    private suspend fun openPoll(groupId: String, authorId: String) = polls.createPoll(
        groupId, polls.pollsCollection(groupId).document().id, authorId, " Lunch? ",
        listOf(PollOption("a", "Pizza", null, false), PollOption("b", "Soup", null, false)), Duration.TEN_MINUTES, true,
    )

    @Test
    fun createGroupStoresItWithAnInviteCodeAndListsItForTheOwner() = runBlocking {
        val owner = signedUp()
        // The padded name must be stored trimmed.
        val group = groups.createGroup("  Friends  ", owner)
        assertEquals("Friends", group.name)
        // Six characters from A–Z and 2–9, with I, O, 0 and 1 left out.
        assertTrue(group.inviteCode.matches(Regex("[A-HJ-NP-Z2-9]{6}")))
        assertEquals(group, groups.fetchGroup(group.id))
        assertEquals(listOf(group), groups.loadUserGroups(owner))
    }

    @Test
    fun joinByCodeAddsTheMemberAndAnUnknownCodeIsRefused() = runBlocking {
        val group = groups.createGroup("Friends", signedUp())
        val member = signedUp()
        // A lowercase code still joins, so the lookup ignores case, and the member is listed after
        // the owner.
        val joined = groups.joinGroup(group.inviteCode.lowercase(), member)!!
        assertEquals(listOf(group.ownerId, member), joined.memberIds)
        assertEquals(listOf(joined), groups.loadUserGroups(member))
        // Picks a six-letter code that differs from this group's code.
        val unknown = if (group.inviteCode == "ZZZZZZ") "YYYYYY" else "ZZZZZZ"
        // An unknown six-letter code and a three-letter one are both refused with reason 2.
        assertEquals(2, refused { groups.joinGroup(unknown, member) }?.reason)
        assertEquals(2, refused { groups.joinGroup("ZZZ", member) }?.reason)
    }

    @Test
    fun leavingRemovesAMemberButRefusesTheOwner() = runBlocking {
        val group = groups.createGroup("Friends", signedUp())
        val member = signedUp()
        groups.joinGroup(group.inviteCode, member)
        // Removing the owner throws a GroupException, so after the member leaves, only the owner
        // remains.
        assertNotNull(refused { groups.removeMember(group, group.ownerId) })
        groups.removeMember(group, member)
        assertEquals(listOf(group.ownerId), groups.fetchGroup(group.id)!!.memberIds)
        assertEquals(emptyList<Any>(), groups.loadUserGroups(member))
    }

    @Test
    fun createPollNeedsTwoToFourNamedOptions() = runBlocking {
        val author = signedUp()
        val group = groups.createGroup("Friends", author)
        // A single option, and two options where the second's text is blank, must each throw
        // IllegalArgumentException.
        for (options in listOf(listOf(PollOption("a", "Pizza", null, false)), listOf(PollOption("a", "Pizza", null, false), PollOption("b", " ", null, false)))) {
            try {
                polls.createPoll(group.id, "p", author, "Lunch?", options, Duration.ONE_HOUR, true)
                fail("accepted $options")
            } catch (_: IllegalArgumentException) {
            }
        }
        val poll = openPoll(group.id, author)
        assertEquals("Lunch?", poll.question)
        // The stored poll reads back equal to the value createPoll returned.
        assertEquals(poll, polls.getPoll(group.id, poll.id))
    }

    @Test
    fun aVoteReachesTheVotersListenerAndTheTallies() = runBlocking {
        val voter = signedUp()
        val group = groups.createGroup("Friends", voter)
        val poll = openPoll(group.id, voter)
        val pollRef = polls.pollsCollection(group.id).document(poll.id)
        // The vote is written, as VoteViewModel.submitVote writes it, once the listener reports no vote.
        val seen = polls.observeMyVote(group.id, poll.id, voter).onEach { vote ->
            if (vote == null) polls.firestore.runTransaction { transaction ->
                transaction.get(pollRef)
                // The vote document is keyed by the voter's id and written inside a transaction
                // that first reads the poll.
                transaction.set(pollRef.collection("votes").document(voter), mapOf("userId" to voter, "optionId" to "b", "createdAtMs" to 5L))
            }.await()
        }.take(2).toList()
        assertEquals(listOf(null, Vote(voter, "b", 5L)), seen)
        assertEquals(mapOf("b" to 1), polls.listTallies(group.id, poll.id))
    }

    @Test
    fun aPollIsRevealedOnceAfterItCloses() = runBlocking {
        val author = signedUp()
        val group = groups.createGroup("Friends", author)
        val poll = openPoll(group.id, author)
        // A freshly created poll has not reached its closing time, so tryReveal refuses.
        assertFalse(polls.tryReveal(group.id, poll.id))
        // Moving closesAtMs 1 ms into the past lets the first tryReveal succeed. The second
        // returns false because the poll is already revealed.
        polls.pollsCollection(group.id).document(poll.id).update("closesAtMs", System.currentTimeMillis() - 1).await()
        assertTrue(polls.tryReveal(group.id, poll.id))
        assertFalse(polls.tryReveal(group.id, poll.id))
        val revealed = polls.observePoll(group.id, poll.id).first()!!
        assertEquals(PollStatus.REVEALED, revealed.status)
        assertNotNull(revealed.revealedAtMs)
    }

    @Test
    fun aSecondReactionReplacesTheFirst() = runBlocking {
        val user = signedUp()
        val group = groups.createGroup("Friends", user)
        val poll = openPoll(group.id, user)
        // Reactions are keyed by user, so the second one replaces the first and leaves one entry
        // whose id is the user's id.
        reactions.addReaction(group.id, poll.id, user, "🔥")
        reactions.addReaction(group.id, poll.id, user, "🎉")
        val list = reactions.observeReactions(group.id, poll.id).first()
        assertEquals(listOf(user to "🎉"), list.map { it.id to it.emoji })
        // Observing a poll id with no document emits null instead of failing.
        assertNull(polls.observePoll(group.id, "missing").first())
    }
}
