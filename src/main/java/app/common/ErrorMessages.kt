/*
 * Public forwarders to the errors package's app-exception lookup and message builder.
 */
package app.common

import errors.errorMessageOf
import errors.findAppException as findInCauses

fun Throwable.findAppException() = findInCauses()

fun errorMessage(resId: Int, e: Throwable) = errorMessageOf(resId, e)
