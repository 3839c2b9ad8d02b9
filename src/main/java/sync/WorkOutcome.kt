package sync

/**
 * Outcome of one step of background work: go on to the next step, stop as done, or stop and retry later.
 */
enum class WorkOutcome { CONTINUE, SUCCESS, RETRY }
