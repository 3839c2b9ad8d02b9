package app.ui.lambdas

import app.account.CreateRequest
import app.account.PollDetail

/** Small two-argument lambdas merged into one class and picked by [kind]: 27 saves the Home detail pane's selection. */
class TwoArgLambda(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = when (kind) {
        // Nothing selected saves nothing.
        27 -> when (value) {
            is PollDetail -> arrayListOf("poll", value.groupId, value.pollId, value.showResults)
            is CreateRequest -> arrayListOf("create", value.groupId, value.session)
            else -> null
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
