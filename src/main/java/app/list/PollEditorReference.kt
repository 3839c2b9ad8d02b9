package app.list

/**
 * The poll editor's bound member references (a merged lambda class, one-argument function references built
 * as `PollEditorReference(arity, receiver, owner, name, signature, flags, kind)`): kind 4 `onQuestionChange`, kind 5
 * `onAuthorVotesChange`.
 */
class PollEditorReference(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val viewModel = receiver as CreatePollViewModel
        when (kind) {
            4 -> viewModel.onQuestionChange(value as String)
            else -> viewModel.onAuthorVotesChange(value as Boolean)
        }
        return Unit
    }
}
