package E0

/** The vote panel's submit handler under its minified name. */
typealias a_2 = app.vote.DidSelectOption
