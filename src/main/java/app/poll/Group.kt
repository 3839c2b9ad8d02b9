package app.poll

/**
 * A group of users, joined through its invite code.
 */
data class Group(
    val id: String,
    val name: String,
    val inviteCode: String,
    val ownerId: String,
    val memberIds: List<String>,
    val createdAtMs: Long
)
