package app.sort

import app.poll.Group
import app.poll.UserProfile

/**
 * Member order: kind 2 puts the group's owner first; kind 3 keeps [base]'s order and breaks its ties by
 * display name, ignoring case.
 */
class MemberComparator private constructor(
    private val group: Group?,
    private val base: Comparator<UserProfile>?,
    private val kind: Int,
) : Comparator<UserProfile> {
    constructor(group: Group, kind: Int) : this(group, null, kind)

    constructor(base: Comparator<UserProfile>, kind: Int) : this(null, base, kind)

    override fun compare(a: UserProfile, b: UserProfile): Int = when (kind) {
        2 -> compareValues(a.id != group!!.ownerId, b.id != group.ownerId)
        else -> base!!.compare(a, b).takeIf { it != 0 }
            ?: a.displayName.compareTo(b.displayName, ignoreCase = true)
    }
}
