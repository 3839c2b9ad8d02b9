// Stand-in for the minified name of androidx.navigation.NavBackStackEntry: wraps the real entry;
// c() = its arguments, b = its destination (e = the destination's arguments).
package n2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

class l_2(@JvmField val entry: NavBackStackEntry) {
    class Destination(@JvmField val e: Map<String, g_2>)

    @JvmField val b = Destination(entry.destination.arguments.mapValues { g_2(it.value.type) })

    fun c(): Bundle? = entry.arguments
}

/** The minified name of androidx.navigation.NavArgument: a = its type. */
class g_2(@JvmField val a: androidx.navigation.NavType<*>)
