// Stand-in for androidx.compose.runtime.Composer under the invented name the decompiled Java uses (the
// same class as the minified b0.q_2, which it extends): each member hands on to the real Composer.
// inserting and compoundKeyHash mirror the composer's, refreshed by the calls that change them.
package runtime

import androidx.compose.runtime.Composer

class SnapshotWrapper(composer: Composer) : b0.q_2(composer) {
    @JvmField var compoundKeyHash: Long = T
    @JvmField var inserting: Boolean = S

    private fun mirror() {
        compoundKeyHash = T
        inserting = S
    }

    fun isSkipping(): Boolean = A()
    fun skipToGroupEnd() = R()
    fun startGroup(key: Int) { X(key); mirror() }
    fun endGroup(node: Boolean) { p(node); mirror() }
    fun startReusableNode() { b0(); mirror() }
    fun createNode(factory: Function0<*>) = k(factory)
    fun useNode() = l0()
    fun currentLocalMap(): ComposerRef = ComposerRef(composer.currentCompositionLocalMap)
    fun changedInstance(value: Any?): Boolean = h(value)
    fun changed(value: Any?): Boolean = f(value)
    fun rememberedValue(): Any? = L()
    fun updateRememberedValue(value: Any?) = i0(value)
}
