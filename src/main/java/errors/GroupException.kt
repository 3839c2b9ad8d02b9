package errors

import app.exceptions.FormatAppException
import com.zalbedex.app.R

/**
 * A refused group action: [reason] 1 when the group cannot be joined, 2 when the invite code is
 * unknown or invalid; or a message resource with its argument.
 */
class GroupException(val reason: Int, val arg: Int = 0) : FormatAppException(
    when (reason) {
        1 -> R.string.group_join_refused
        2 -> R.string.invite_code_invalid
        else -> reason
    },
    arg,
)
