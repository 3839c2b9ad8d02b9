package app.exceptions

/**
 * A failure the app reports with its own message: a string resource and one format argument.
 */
open class FormatAppException(val messageRes: Int, val formatArg: Any? = null) : Exception()
