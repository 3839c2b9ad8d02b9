// Stand-in for the minified name of androidx.compose.runtime.Composer. Decompiled composables receive
// the real composer wrapped in this class (see j0.e_2) and call it through these minified members; each
// hands on to the real Composer. T and S mirror compositeKeyHashCode and inserting, refreshed by the
// calls that change them.
package b0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
open class q_2(@JvmField val composer: Composer) {
    @JvmField var T: Long = composer.compositeKeyHashCode
    @JvmField var S: Boolean = composer.inserting

    private fun sync() {
        T = composer.compositeKeyHashCode
        S = composer.inserting
    }

    fun X(key: Int) { composer.startReplaceGroup(key); sync() }
    fun p(node: Boolean) { if (node) composer.endNode() else composer.endReplaceGroup(); sync() }
    fun Z(key: Int): q_2 { composer.startRestartGroup(key); sync(); return this }
    fun r(): n0_2? = composer.endRestartGroup()?.let { scope ->
        sync()
        val holder = n0_2()
        scope.updateScope { c, changed -> holder.d?.invoke(q_2(c), changed) }
        holder
    }
    fun A(): Boolean = composer.skipping
    fun R() = composer.skipToGroupEnd()
    fun L(): Any? = composer.rememberedValue()
    fun i0(value: Any?) = composer.updateRememberedValue(value)
    fun h(value: Any?): Boolean = composer.changedInstance(value)
    fun f(value: Any?): Boolean = composer.changed(value)
    fun g(value: Boolean): Boolean = composer.changed(value)
    fun d(value: Int): Boolean = composer.changed(value)
    fun e(value: Long): Boolean = composer.changed(value)
    fun c(value: Float): Boolean = composer.changed(value)
    fun b0() { composer.startReusableNode(); sync() }
    fun k(factory: Function0<*>) { composer.createNode(factory) }
    fun l0() = composer.useNode()
    fun l(): l0_2 = l0_2(composer.currentCompositionLocalMap)
    fun j(local: CompositionLocal<*>): Any? = composer.consume(local)
    fun T() { composer.startDefaults(); sync() }
    fun y(): Boolean = composer.defaultsInvalid
    fun q() { composer.endDefaults(); sync() }
    fun O(parameters: Int, changed: Boolean): Boolean = composer.shouldExecute(changed, parameters)
}
