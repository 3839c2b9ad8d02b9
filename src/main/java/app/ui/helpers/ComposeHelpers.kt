package app.ui.helpers

import errors.errorMessageOf
import errors.findAppException as findInCauses

object ComposeHelpers {
    fun findAppException(t: Throwable) = t.findInCauses()

    fun errorMessage(resId: Int, e: Throwable) = errorMessageOf(resId, e)
}
