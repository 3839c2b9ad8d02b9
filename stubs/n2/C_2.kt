// Stand-in for the minified name of androidx.navigation.NavGraphBuilder: wraps the real builder;
// g = its navigator provider (b looks a navigator up by class), k = destination(builder).
package n2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import kotlin.reflect.KClass

class C_2(@JvmField val builder: NavGraphBuilder) {
    class Providers(@JvmField val provider: NavigatorProvider) {
        @Suppress("UNCHECKED_CAST")
        fun b(navigatorClass: KClass<*>): Any = provider.getNavigator(navigatorClass.java as Class<Navigator<*>>)
    }

    @JvmField val g = Providers(builder.provider)

    fun k(destination: o2.j_2) = builder.destination(destination.builder)
}
