package app.account

import app.poll.Group
import app.poll.Poll
import app.poll.UserProfile
import app.theme.ThemeStyle
import app.ui.text.UiText

/** Immutable state backing the signed-in home screen. */
data class HomeUiState(
    @JvmField val isLoading: Boolean,
    val userId: String,
    val displayName: String,
    val photoUrl: String?,
    val isAnonymous: Boolean,
    val groups: List<Group>,
    @JvmField val group: Group?,
    val members: List<UserProfile>,
    val polls: List<Poll>,
    val pollsLoading: Boolean,
    val error: UiText?,
    val isBusy: Boolean,
    val notice: UiText?,
    /** True when the notification permission should be requested. */
    @JvmField val askNotifications: Boolean,
    val theme: ThemeStyle,
    /** True while an account deletion is in flight. */
    val isDeletingAccount: Boolean,
    /** Error from a failed account deletion, kept separate from [error]. */
    val accountError: UiText?,
)
