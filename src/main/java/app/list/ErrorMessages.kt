/*
 * Internal forwarders to the errors package's app-exception lookup and message builder.
 */
package app.list

import errors.errorMessageOf
import errors.findAppException as findInCauses

internal fun Throwable.findAppException() = findInCauses()

internal fun errorMessageRes(resId: Int, e: Throwable) = errorMessageOf(resId, e)
