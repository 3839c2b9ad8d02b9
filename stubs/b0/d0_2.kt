// Stand-in for the minified name of androidx.compose.runtime.MutableIntState: wraps a real int state (read
// through the snapshot system); h = its value.
package b0

import androidx.compose.runtime.IntState

open class d0_2(@JvmField val state: IntState) {
    fun h(): Int = state.intValue
}
