// Holders for foundation's interaction types (minified): j_2 = a MutableInteractionSource that b()
// emits to, k_2 and i = interactions.
package x

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

class j_2(@JvmField val source: MutableInteractionSource) {
    fun b(interaction: Any?): Boolean = source.tryEmit(interaction as Interaction)
}

class k_2 : Interaction

class i : Interaction
