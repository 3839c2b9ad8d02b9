package app.screen

import app.ui.lambdas.OneArgLambda

import com.zalbedex.app.ui.navigation.CreatePollRoute

import n2.E_2
import n2.I_2

class NavigateAction(val navigator: E_2, val kind: Int) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? {
    // Kinds 0 and 1 differ only in the OneArgLambda kind passed along with navigator.i().f.
    when (kind) {
      0 -> {
        val builder = arg as I_2
        builder.a(navigator.i().f, OneArgLambda(26))
        return Unit
      }
      1 -> {
        val builder = arg as I_2
        builder.a(navigator.i().f, OneArgLambda(29))
        return Unit
      }
      else -> {
        val groupId = arg as String
        E_2.o(navigator, CreatePollRoute(groupId), null, 6)
        return Unit
      }
    }
  }
}
