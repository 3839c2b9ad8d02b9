// Stand-in for the minified name of androidx.navigation.NavController: wraps the real controller.
// m(options, route) = navigate(route) with the options lambda run on the minified builder n2.I_2;
// o(nav, route, null, mask) = navigate(route) with defaults; p() = popBackStack(); h() = the current
// destination (k = its route); i() = the graph (f = its id).
package n2

import androidx.navigation.NavController
import androidx.navigation.NavDestination

class E_2(@JvmField val controller: NavController) {
    class Destination(@JvmField val k: String?)

    class Graph(@JvmField val f: Int)

    fun m(options: Function1<Any?, Any?>, route: Any) {
        controller.navigate(route) { I_2().also { options.invoke(it) }.applyTo(this) }
    }

    fun p(): Boolean = controller.popBackStack()

    fun h(): Destination? = controller.currentDestination?.let { d: NavDestination -> Destination(d.route) }

    fun i(): Graph = Graph(controller.graph.id)

    companion object {
        @JvmStatic
        fun o(nav: E_2, route: Any, options: Function1<Any?, Any?>?, mask: Int) {
            if (options == null) nav.controller.navigate(route) else nav.m(options, route)
        }
    }
}
