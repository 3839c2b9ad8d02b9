/*
 * One user's emoji reaction, stamped with its creation time in milliseconds.
 */
package app.poll

data class Reaction(
    val id: String,
    val userId: String,
    val emoji: String,
    val createdAtMs: Long
)
