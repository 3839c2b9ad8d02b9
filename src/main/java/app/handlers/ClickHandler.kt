package app.handlers

import app.poll.Group
import app.poll.Poll

/**
 * The Home screen's handlers, handed to its body as one object: [onSelectGroup] selects a group and empties the detail pane,
 * [onCopyInvite] copies and [onShareInvite] shares a group's invite code (`CallbackInvoker` calls them as
 * `Function1<Any?, Any?>`); the others open a poll, ask for a new poll, or open the groups sheet, the account dialog
 * or the member list.
 */
open class ClickHandler(
    @JvmField val onSelectGroup: Function1<Any?, Any?>,
    @JvmField val onCopyInvite: Function1<Any?, Any?>,
    @JvmField val onShareInvite: Function1<Any?, Any?>,
    @JvmField val onPoll: (Poll) -> Unit,
    @JvmField val onNewPoll: (Group) -> Unit,
    @JvmField val onGroups: () -> Unit,
    @JvmField val onAccount: () -> Unit,
    @JvmField val onMembers: () -> Unit,
)
