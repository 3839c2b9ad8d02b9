package app.list

import errors.errorMessageOf
import errors.findAppException as findInCauses

typealias PollError = app.ui.text.UiText

internal fun Throwable.findAppException() = findInCauses()

internal fun errorMessageRes(resId: Int, e: Throwable) = errorMessageOf(resId, e)
