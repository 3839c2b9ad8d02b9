package app.poll

/**
 * A poll's state as stored: open for votes, or revealed.
 */
enum class PollStatus { OPEN, REVEALED }
