// Stand-ins for Compose UI names under the invented names the decompiled Java uses: UiModifier =
// androidx.compose.ui.Modifier (the minified p0.p_2, which it extends; then = Modifier.then),
// ModifierMaterializer.materialize = materializeModifier.
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

open class UiModifier(modifier: Modifier) : p0.p_2(modifier) {
    fun then(other: p0.p_2): UiModifier = UiModifier(modifier.then(other.modifier))
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: p0.p_2): UiModifier =
        UiModifier(p0.a_2.d(composer, modifier).modifier)
}
