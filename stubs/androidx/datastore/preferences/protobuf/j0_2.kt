// Stand-in for a minified name the widget worker calls to run its steps: F runs the suspend steps in
// the order given and returns the first outcome other than CONTINUE (CONTINUE when all go on).
@file:Suppress("ClassName")

package androidx.datastore.preferences.protobuf

import sync.WorkOutcome

object j0_2 {
    suspend fun F(vararg steps: suspend () -> WorkOutcome): WorkOutcome {
        for (step in steps) {
            val outcome = step()
            if (outcome != WorkOutcome.CONTINUE) return outcome
        }
        return WorkOutcome.CONTINUE
    }
}
