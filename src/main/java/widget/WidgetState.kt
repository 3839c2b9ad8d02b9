package widget

/**
 * What the home-screen widget shows: the group's name, a status line and the line under it.
 */
data class WidgetState(
    val groupName: String,
    val status: String,
    val subText: String,
    val isWinner: Boolean,
    val isActive: Boolean,
)
