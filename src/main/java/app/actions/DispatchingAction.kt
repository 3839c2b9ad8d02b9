package app.actions

import app.screen.NavActions
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.zalbedex.app.ui.navigation.ResultsRoute
import com.zalbedex.app.ui.navigation.VoteRoute

/**
 * A navigation action chosen by [kind]; RouteContent builds only kind 25: from the Vote screen to the results of
 * the same poll, popping the Vote screen (NavActions kind 4).
 */
class DispatchingAction(private val kind: Int, private val navController: NavController, private val route: Any) : () -> Unit {
    override fun invoke() {
        val vote = route as VoteRoute
        navController.navigate(ResultsRoute(vote.groupId, vote.pollId), NavActions(4) as NavOptionsBuilder.() -> Unit)
    }
}
