package app.poll

/**
 * User profile.
 */
data class UserProfile(
    val id: String,
    val displayName: String,
    val photoUrl: String? = null,
    val isAnonymous: Boolean = true,
    val groupIds: List<String> = emptyList(),
    val createdAtMs: Long = 0L
)
