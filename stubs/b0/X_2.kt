// Stand-in for the minified name of androidx.compose.runtime.MutableState: wraps a real state, so
// reads and writes go through the snapshot system and it can be handed to real composables.
package b0

import androidx.compose.runtime.MutableState

open class X_2(@JvmField val state: MutableState<Any?>) : MutableState<Any?> by state
