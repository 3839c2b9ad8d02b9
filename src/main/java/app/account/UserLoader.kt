/*
 * Loads the signed-in user's account. It resolves a display name, makes sure a group exists, reads
 * the user's groups and picks the current one. It publishes all of this to the view model's state,
 * then loads members and polls for that group.
 */
package app.account

import errors.errorMessageOf
import errors.findAppException
import app.exceptions.FormatAppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.text.UiText
import settings.PreferenceValueFlow
import settings.dataStore

internal class UserLoader(
    private val viewModel: PollViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no signed-in user, nothing happens and the state is left untouched.
        val firebaseUser = viewModel.auth.currentUser ?: return
        // Loading shows only when no group is on screen yet, so a reload over a shown group stays
        // quiet; any old error is cleared.
        viewModel.mutableState.update { state ->
            state.copy(
                isLoading = state.group == null,
                error = null,
            )
        }
        try {
            val userRepository = viewModel.userRepository
            val currentUserId = firebaseUser.uid
            val savedUser = userRepository.getUser(currentUserId)
            if (savedUser != null) {
                // The stored profile is written back in a child coroutine of scope, so loading
                // does not wait for it.
                scope.launch { ProfileWriter(viewModel, savedUser)(this) }
            }
            // The name comes from the stored profile first, then the auth account, then the
            // repository default. A blank name, such as one made only of spaces, falls through to
            // the next.
            val name = savedUser?.displayName?.takeUnless(String::isBlank)
                ?: firebaseUser.displayName?.takeUnless(String::isBlank)
                ?: viewModel.authRepository.getDefaultDisplayName(currentUserId)
            val groupRepository = viewModel.groupRepository
            // A user without groups gets one before the group list is read, so the list holds it.
            groupRepository.getOrCreateUserGroup(
                userId = currentUserId,
                name = viewModel.context.getString(2131820662, name),
            )
            val userGroups = groupRepository.loadUserGroups(currentUserId)
            val savedGroupId = PreferenceValueFlow(
                viewModel.userPreferences.context.dataStore.data,
                viewModel.userPreferences,
                1,
            ).first()
            // The saved group is used only if it is still in the user's list; otherwise the last
            // loaded group is used, or null when the list is empty.
            val currentGroup = userGroups.firstOrNull { group ->
                group.id == savedGroupId
            } ?: userGroups.lastOrNull()
            viewModel.mutableState.update { state ->
                state.copy(
                    isLoading = false,
                    userId = currentUserId,
                    displayName = name,
                    photoUrl = savedUser?.photoUrl ?: firebaseUser.photoUrl?.toString(),
                    isAnonymous = firebaseUser.isAnonymous,
                    groups = userGroups,
                    group = currentGroup,
                )
            }
            // Members and polls are loaded only after the state holds the chosen group.
            currentGroup?.let { group ->
                viewModel.loadMembers(group.id)
                viewModel.observePolls(group)
            }
        } catch (exception: Exception) {
            // Any failure ends loading. A FormatAppException gives its own message with its one
            // argument; any other failure gets the general message built from the exception.
            viewModel.mutableState.update { state ->
                val failure = exception.findAppException()
                state.copy(
                    isLoading = false,
                    error = if (failure is FormatAppException) {
                        UiText(failure.messageRes, listOf(failure.formatArg))
                    } else {
                        UiText(errorMessageOf(2131820670, exception))
                    },
                )
            }
        }
    }
}
