/*
 * Reads and writes user data in two Firestore collections: "users" holds the full record and
 * "profiles" only the name and photo. getUser reads from users, getUsers from profiles, and
 * saveUser writes both in one batch. addGroup reads a user through getUser and writes the changed
 * list back through saveUser. saveToken stores a device token in a subcollection under the user's
 * document.
 */
package app.polls

import app.poll.UserProfile
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await

class UserRepository(private val firestore: FirebaseFirestore) {

    val users = firestore.collection("users")
    val profiles = firestore.collection("profiles")

    suspend fun getUser(userId: String): UserProfile? {
        val document = users.document(userId).get().await()
        // A missing user gives null, which makes addGroup a no-op for unknown ids.
        if (!document.exists()) return null
        // Absent fields fall back to defaults: isAnonymous true, no groups, createdAtMs 0;
        // non-string entries in groupIds are dropped.
        return UserProfile(
            id = document.id,
            displayName = document.getString("displayName").orEmpty(),
            photoUrl = document.getString("photoUrl"),
            isAnonymous = document.getBoolean("isAnonymous") ?: true,
            groupIds = (document.get("groupIds") as? List<*>)
                ?.filterIsInstance<String>()
                ?: emptyList(),
            createdAtMs = document.getLong("createdAtMs") ?: 0L
        )
    }

    suspend fun getUsers(ids: List<String>): List<UserProfile> {
        if (ids.isEmpty()) return emptyList()
        // Duplicate ids are removed, so the result can be shorter than the input. Reads run one
        // after another, and any failed read yields a profile with an empty name instead of
        // failing the whole call.
        return ids.distinct().map { id ->
            runCatching {
                val document = profiles.document(id).get().await()
                UserProfile(
                    id = id,
                    displayName = document.getString("displayName").orEmpty(),
                    photoUrl = document.getString("photoUrl")
                )
            }.getOrNull() ?: UserProfile(
                id = id,
                displayName = ""
            )
        }
    }

    // Puts groupId first in the user's group list.
    suspend fun addGroup(userId: String, groupId: String) {
        val user = getUser(userId) ?: return
        // With groups [b, a] and groupId a this gives [a, b]; an unknown id is prepended.
        val groupIds = listOf(groupId) + user.groupIds.filter { it != groupId }
        // When the group is already first, the lists are equal and no write happens.
        if (groupIds != user.groupIds) {
            saveUser(user.copy(groupIds = groupIds))
        }
    }

    suspend fun saveToken(
        userId: String,
        token: String
    ) {
        // The token itself is the document id, so saving the same token again overwrites its
        // timestamp instead of adding a duplicate.
        users.document(userId)
            .collection("tokens")
            .document(token)
            .set(
                mapOf(
                    "token" to token,
                    "platform" to "android",
                    "updatedAtMs" to System.currentTimeMillis()
                )
            )
            .await()
    }

    suspend fun saveUser(user: UserProfile) {
        val batch = firestore.batch()
        // Merge keeps any other fields already on the user document.
        batch.set(
            users.document(user.id),
            mapOf(
                "displayName" to user.displayName,
                "photoUrl" to user.photoUrl,
                "isAnonymous" to user.isAnonymous,
                "groupIds" to user.groupIds,
                "createdAtMs" to user.createdAtMs
            ),
            SetOptions.merge()
        )
        // Without merge, the profile document is replaced by just these two fields.
        batch.set(
            profiles.document(user.id),
            mapOf(
                "displayName" to user.displayName,
                "photoUrl" to user.photoUrl
            )
        )
        // Both documents are written together or neither is.
        batch.commit().await()
    }
}
