/*
 * Stores the given group's id through the view model's user preferences, suspending until
 * saveGroupId returns.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import app.poll.Group

internal class SelectedGroupSaver(
    private val viewModel: PollViewModel,
    private val group: Group,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userPreferences.saveGroupId(group.id)
    }
}
