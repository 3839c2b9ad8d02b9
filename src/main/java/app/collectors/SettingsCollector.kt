package app.collectors

import app.account.PollViewModel
import app.model.UserSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Collects the saved settings into the home state (kind 7: the theme). */
class SettingsCollector(private val viewModel: PollViewModel, private val kind: Int) : FlowCollector<UserSettings> {
    override suspend fun emit(value: UserSettings) {
        viewModel.mutableState.update { it.copy(theme = value.theme) }
    }
}
