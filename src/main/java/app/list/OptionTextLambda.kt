package app.list

/** Kind 2: the poll editor's option text field, writing the typed text into the option at [index]. */
class OptionTextLambda(private val viewModel: Any?, private val index: Int, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? {
        (viewModel as CreatePollViewModel).updateOption(index) { copy(text = text as String) }
        return Unit
    }
}
