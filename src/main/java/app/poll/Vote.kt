/*
 * One user's vote, naming the chosen option by id, with its time.
 */
package app.poll

data class Vote(
    val userId: String,
    val optionId: String,
    val createdAtMs: Long
)
