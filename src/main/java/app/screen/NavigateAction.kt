package app.screen

import a1.z_2

import com.zalbedex.app.ui.navigation.CreatePollRoute

import n2.E_2
import n2.I_2

class NavigateAction(val navigator: E_2, val kind: Int) : (Any?) -> Any? {
  override fun invoke(p0: Any?): Any? {
    // Kinds 0 and 1 differ only in the z_2 value passed along with navigator.i().f.
    when (kind) {
      0 -> {
        val builder = p0 as I_2
        builder.a(navigator.i().f, z_2(0x1a))
        return Unit
      }
      1 -> {
        val builder = p0 as I_2
        builder.a(navigator.i().f, z_2(29))
        return Unit
      }
      else -> {
        val groupId = p0 as String
        E_2.o(navigator, CreatePollRoute(groupId), null, 6)
        return Unit
      }
    }
  }
}
