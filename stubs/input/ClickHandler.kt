// The app's app.handlers.ClickHandler under the invented name SearchResultsContent uses (the same class,
// which this one extends).
package input

import app.poll.Group
import app.poll.Poll

class ClickHandler(
    onPrimary: I6.c_2, onSecondary: I6.c_2, onTertiary: I6.c_2, onPoll: (Poll) -> Unit, onNewPoll: (Group) -> Unit,
    onGroups: () -> Unit, onAccount: () -> Unit, onMembers: () -> Unit,
) : app.handlers.ClickHandler(onPrimary, onSecondary, onTertiary, onPoll, onNewPoll, onGroups, onAccount, onMembers)
