package app.poll

/**
 * How long a poll stays open before its result is revealed.
 */
enum class Duration(val millis: Long) {
    TEN_MINUTES(10 * 60_000L),
    ONE_HOUR(60 * 60_000L),
    ONE_DAY(24 * 60 * 60_000L)
}
