/*
 * Supplies navigation callbacks bound to one NavController: kinds 0 and 1 configure a
 * NavOptionsBuilder to pop up to the current graph's id, and any other kind navigates to
 * CreatePollRoute.
 */
package app.screen

import app.ui.lambdas.OneArgLambda

import com.zalbedex.app.ui.navigation.CreatePollRoute

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigateAction(val navigator: NavController, val kind: Int) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? {
    // Kinds 0 and 1 differ only in the OneArgLambda kind passed along with navigator.graph.id.
    when (kind) {
      0 -> {
        val builder = arg as NavOptionsBuilder
        builder.popUpTo(navigator.graph.id, OneArgLambda(26) as PopUpToBuilder.() -> Unit)
        return Unit
      }
      1 -> {
        val builder = arg as NavOptionsBuilder
        builder.popUpTo(navigator.graph.id, OneArgLambda(29) as PopUpToBuilder.() -> Unit)
        return Unit
      }
      else -> {
        // Here the argument must be the group id string; any other type fails the cast.
        val groupId = arg as String
        navigator.navigate(CreatePollRoute(groupId))
        return Unit
      }
    }
  }
}
