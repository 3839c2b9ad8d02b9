package errors

/**
 * A refused group action: [reason] 1 when the group cannot be joined, 2 when the invite code is
 * unknown or invalid; or a message resource with its argument.
 */
class GroupException(val reason: Int, val arg: Int = 0) : Exception("Group action refused ($reason)")
