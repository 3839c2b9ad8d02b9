/*
 * Orders profiles by the base comparator and breaks any tie by putting the signed-in user first.
 */
package app.account

import app.poll.UserProfile

class MemberNameComparator(
    private val base: Comparator<UserProfile>,
    private val viewModel: PollViewModel,
) : Comparator<UserProfile> {
    override fun compare(a: UserProfile, b: UserProfile): Int {
        val keyed = base.compare(a, b)
        if (keyed != 0) return keyed
        // On a tie the signed-in user sorts first.
        val selfId = viewModel.mutableState.value.userId
        // The arguments are swapped so self sorts first: a as self gives compareValues(false,
        // true), which is negative.
        return compareValues(b.id == selfId, a.id == selfId)
    }
}
