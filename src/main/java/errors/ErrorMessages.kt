package errors

import app.exceptions.FormatAppException

/** The first app exception in this throwable's cause chain, if any. */
fun Throwable.findAppException(): FormatAppException? =
    generateSequence(this) { it.cause }.filterIsInstance<FormatAppException>().firstOrNull()

/** The message resource for [e]: an app exception's own, else [resId]. */
fun errorMessageOf(resId: Int, e: Throwable): Int = e.findAppException()?.messageRes ?: resId
