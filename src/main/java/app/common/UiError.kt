package app.common

import errors.errorMessageOf
import errors.findAppException as findInCauses

typealias UiError = app.ui.text.UiText

typealias ApiError = app.exceptions.FormatAppException

fun Throwable.findAppException() = findInCauses()

fun errorMessage(resId: Int, e: Throwable) = errorMessageOf(resId, e)
