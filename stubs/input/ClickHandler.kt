// The app's app.handlers.ClickHandler under the invented name SearchResultsContent uses (the same class,
// which this one extends).
package input

import app.poll.Group
import app.poll.Poll

class ClickHandler(
    onPrimary: Function1<Any?, Any?>, onSecondary: Function1<Any?, Any?>, onTertiary: Function1<Any?, Any?>, onPoll: (Poll) -> Unit, onNewPoll: (Group) -> Unit,
    onGroups: () -> Unit, onAccount: () -> Unit, onMembers: () -> Unit,
) : app.handlers.ClickHandler(onPrimary, onSecondary, onTertiary, onPoll, onNewPoll, onGroups, onAccount, onMembers)
