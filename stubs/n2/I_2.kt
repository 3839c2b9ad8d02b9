// Stand-in for the minified name of androidx.navigation.NavOptionsBuilder as decompiled code fills it:
// b = launchSingleTop, d = popUpTo destination id, e = inclusive, f = saveState, g = popUpTo route
// class, plus the route given to b(). applyTo hands the choices to the real builder.
package n2

import androidx.navigation.NavOptionsBuilder
import kotlin.reflect.KClass

class I_2 {
    @JvmField var b: Boolean = false
    @JvmField var d: Int = -1
    @JvmField var e: Boolean = false
    @JvmField var f: Boolean = false
    @JvmField var g: KClass<*>? = null
    private var route: Any? = null

    fun b(popUpToBuilder: Function1<Any?, Any?>, route: Any) {
        this.route = route
        val popUpTo = T_2().also { popUpToBuilder.invoke(it) }
        e = popUpTo.a
        f = popUpTo.b
    }

    fun a(id: Int, popUpToBuilder: Function1<Any?, Any?>) {
        d = id
        val popUpTo = T_2().also { popUpToBuilder.invoke(it) }
        e = popUpTo.a
        f = popUpTo.b
    }

    fun applyTo(builder: NavOptionsBuilder) {
        builder.launchSingleTop = b
        val options: androidx.navigation.PopUpToBuilder.() -> Unit = { inclusive = e; saveState = f }
        when {
            route != null -> builder.popUpTo(route!!, options)
            g != null -> builder.popUpTo(g!!, options)
            d != -1 -> builder.popUpTo(d, options)
        }
    }
}

/** The minified name of androidx.navigation.PopUpToBuilder as filled by decompiled code: a = inclusive, b = saveState. */
class T_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = false
}

/** The minified holder of the default, empty popUpTo builder. */
object b_2 {
    @JvmField val o: Function1<Any?, Any?> = { _: Any? -> Unit }
}
