// Stand-in for the composer's current CompositionLocalMap under the invented name the decompiled Java
// uses (the minified b0.l0_2, which it extends, so the node setters unwrap it).
package runtime

import androidx.compose.runtime.CompositionLocalMap

class ComposerRef(map: CompositionLocalMap) : b0.l0_2(map)
