/*
 * One poll choice, with optional image; its id keys the Poll tallies map.
 */
package app.poll

data class PollOption(
    val id: String,
    val text: String,
    val imageUrl: String?,
    val imageExpired: Boolean
)
