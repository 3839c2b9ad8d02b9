package app.account

/**
 * As a data class, equality and hashing use both groupId and session.
 */
internal data class CreateRequest(
    val groupId: String,
    val session: Long,
) : Request {
    // The string form uses the short variant name.
    override fun toString(): String = "Create(groupId=$groupId, session=$session)"
}
