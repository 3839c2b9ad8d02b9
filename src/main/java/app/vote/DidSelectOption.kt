package app.vote

import androidx.compose.runtime.MutableState

/** The vote button's action: casts the [selected] option as the signed-in user's vote, then clears the selection. */
class DidSelectOption(val selected: MutableState<String?>) {
    fun onSubmit(viewModel: VoteViewModel) {
        val uid = viewModel.auth.currentUser?.uid ?: return
        val optionId = selected.value ?: return
        viewModel.submitVote(uid, optionId) { selected.value = null }
    }
}
