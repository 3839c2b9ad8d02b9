/*
 * Stores poll groups in Firestore and manages joining and leaving them through short invite codes.
 * Creating a group writes the group document and an invite-code document, which maps the code to
 * the group id, in one batch, so both appear or neither does. Joining reads that code from the
 * server, then records a join document and adds the user to memberIds in one batch. A successful
 * create or join ends with userRepository.addGroup. Loading resolves the user's stored groupIds
 * through fetchGroup and writes back only the ids that still resolve.
 */
package app.polls

import app.poll.Group
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Source
import errors.GroupException
import invites.InviteCodes
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.tasks.await

class GroupRepository(
    val firestore: FirebaseFirestore,
    val userRepository: UserRepository
) {
    val groupsCollection = firestore.collection("groups")
    /**
     * Documents here are keyed by the invite code itself, so joinGroup finds a group with a single
     * direct read.
     */
    val inviteCodesCollection = firestore.collection("inviteCodes")

    suspend fun createGroup(name: String, ownerId: String): Group {
        var lastError: Exception? = null
        // Up to three attempts, each with a fresh document id and a fresh invite code; only
        // FirebaseFirestoreException is caught and retried, and any other exception leaves at
        // once.
        repeat(3) {
            try {
                val ref = groupsCollection.document()
                val groupId = ref.id
                // For example, "  Team  " becomes "Team"; a trimmed name longer than 60 characters
                // keeps only its first 60.
                val trimmed = name.trim().take(60)
                // Six characters from an alphabet without look-alike letters and digits
                val random = SecureRandom().asKotlinRandom()
                val inviteCode = (1..6).map { InviteCodes.ALPHABET.random(random) }.joinToString("")
                val now = System.currentTimeMillis()
                val group = Group(
                    id = groupId,
                    name = trimmed,
                    inviteCode = inviteCode,
                    ownerId = ownerId,
                    memberIds = listOf(ownerId),
                    createdAtMs = now
                )
                
                val batch = firestore.batch()
                batch.set(ref, hashMapOf(
                    "name" to trimmed,
                    "inviteCode" to inviteCode,
                    "ownerId" to ownerId,
                    "memberIds" to group.memberIds,
                    "createdAtMs" to now
                ))
                batch.set(inviteCodesCollection.document(inviteCode), hashMapOf(
                    "groupId" to groupId,
                    "createdBy" to ownerId,
                    "createdAtMs" to now
                ))
                batch.commit().await()
                
                userRepository.addGroup(ownerId, group.id)
                return group
            } catch (e: FirebaseFirestoreException) {
                lastError = e
            }
        }
        // After three failed attempts the last Firestore error is thrown.
        throw (lastError ?: IllegalStateException("Could not create group"))
    }

    suspend fun getOrCreateUserGroup(userId: String, name: String): Group {
        // loadUserGroups also prunes stale ids, so a new group is created only when none of the
        // user's stored groups still resolves.
        loadUserGroups(userId).firstOrNull()?.let { return it }
        return createGroup(name, userId)
    }

    suspend fun fetchGroup(groupId: String): Group? {
        // A denied read yields null, the same as a missing group; other Firestore errors are thrown.
        return try {
            val doc = groupsCollection.document(groupId).get(Source.DEFAULT).await()
            if (doc.exists()) groupFromSnapshot(doc) else null
        } catch (e: FirebaseFirestoreException) {
            if (e.code == FirebaseFirestoreException.Code.PERMISSION_DENIED) null else throw e
        }
    }

    suspend fun joinGroup(code: String, userId: String): Group {
        // An unparsable code, a missing code document, a document without groupId and a denied
        // read all end as GroupException(2), so callers cannot tell them apart.
        val normalized = InviteCodes.normalize(code) ?: throw GroupException(2)
        
        val groupId = try {
            // Reads the server copy, not the cache; an offline failure that is not
            // PERMISSION_DENIED is rethrown as is.
            val doc = inviteCodesCollection.document(normalized).get(Source.SERVER).await()
            if (!doc.exists()) throw GroupException(2)
            doc.getString("groupId") ?: throw GroupException(2)
        } catch (e: FirebaseFirestoreException) {
            if (e.code == FirebaseFirestoreException.Code.PERMISSION_DENIED) throw GroupException(2)
            throw e
        }

        // A denied read also gives null here, and the join write below is still attempted.
        val existing = fetchGroup(groupId)
        // An existing member causes no membership write: the group is put first in their list and
        // the loaded group is returned.
        if (existing != null && existing.memberIds.contains(userId)) {
            userRepository.addGroup(userId, existing.id)
            return existing
        }

        try {
            val groupRef = groupsCollection.document(groupId)
            val batch = firestore.batch()
            batch.set(groupRef.collection("joins").document(userId), hashMapOf(
                "code" to normalized,
                "joinedAtMs" to System.currentTimeMillis()
            ))
            // arrayUnion adds the id only if it is absent, so a repeated join leaves memberIds
            // without duplicates.
            batch.update(groupRef, "memberIds", FieldValue.arrayUnion(userId))
            batch.commit().await()
        } catch (e: FirebaseFirestoreException) {
            // Updating a group document that does not exist fails with NOT_FOUND.
            if (e.code == FirebaseFirestoreException.Code.PERMISSION_DENIED || 
                e.code == FirebaseFirestoreException.Code.NOT_FOUND) throw GroupException(1)
            throw e
        }

        userRepository.addGroup(userId, groupId)
        // The group is read again so the returned memberIds include the new member.
        return fetchGroup(groupId) ?: throw GroupException(1)
    }

    suspend fun removeMember(group: Group, userId: String) {
        // The check uses the Group passed in, not a fresh read.
        if (group.ownerId == userId) throw GroupException(2131820677, 0)
        // These are two separate writes; the group's member list changes first, then the user's
        // groupIds.
        groupsCollection.document(group.id).update("memberIds", FieldValue.arrayRemove(userId)).await()
        userRepository.users.document(userId).update(
            "groupIds",
            FieldValue.arrayRemove(group.id)
        ).await()
    }

    suspend fun loadUserGroups(userId: String): List<Group> {
        // An unknown user has no groups.
        val user = userRepository.getUser(userId) ?: return emptyList()
        val validGroups = mutableListOf<Group>()
        user.groupIds.forEach { groupId ->
            fetchGroup(groupId)?.let { validGroups.add(it) }
        }
        
        // Drop ids of missing or denied groups from the user's record; a failed read has thrown above.
        val validIds = validGroups.map { it.id }
        // The comparison is order-sensitive, but ids are fetched in order, so it differs only when
        // some group is missing or denied.
        if (validIds != user.groupIds) {
            // A failed cleanup write is ignored, and the resolved groups are still returned.
            runCatching {
                userRepository.users.document(userId).update("groupIds", validIds).await()
            }
        }
        return validGroups
    }

    fun groupFromSnapshot(snapshot: DocumentSnapshot): Group {
        // Missing fields become "", an empty list or 0, and non-string entries in memberIds are
        // dropped.
        return Group(
            id = snapshot.id,
            name = snapshot.getString("name") ?: "",
            inviteCode = snapshot.getString("inviteCode") ?: "",
            ownerId = snapshot.getString("ownerId") ?: "",
            memberIds = (snapshot.get("memberIds") as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
            createdAtMs = snapshot.getLong("createdAtMs") ?: 0L
        )
    }
}
