package sync

/**
 * Runs background work as a chain of steps: [runInOrder] runs the suspend steps in the order given and returns the
 * first outcome other than CONTINUE (CONTINUE when all go on).
 */
object WorkSteps {
    suspend fun runInOrder(vararg steps: suspend () -> WorkOutcome): WorkOutcome {
        for (step in steps) {
            val outcome = step()
            if (outcome != WorkOutcome.CONTINUE) return outcome
        }
        return WorkOutcome.CONTINUE
    }
}
