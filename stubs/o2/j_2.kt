// Stand-ins for the minified names of navigation-compose's ComposeNavigator (o2.i) and
// ComposeNavigatorDestinationBuilder (o2.j_2): the destination's content is a decompiled composable
// body that receives the back-stack entry wrapped as n2.l_2.
package o2

import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass

typealias i = ComposeNavigator

class j_2(navigator: Any, route: KClass<*>, content: j0.e_2) {
    @JvmField val builder = ComposeNavigatorDestinationBuilder(navigator as ComposeNavigator, route, emptyMap()) { entry ->
        content.invoke(this, n2.l_2(entry), currentComposer, 0)
    }
}
