// Stand-in for the minified name of androidx.compose.runtime.MutableIntState: wraps a real int state (read
// through the snapshot system); h = its value, i = set it.
package b0

import androidx.compose.runtime.IntState

open class d0_2(@JvmField val state: IntState) {
    fun h(): Int = state.intValue

    /** i = set the value; the wrapped state must be a MutableIntState. */
    fun i(value: Int) {
        (state as androidx.compose.runtime.MutableIntState).intValue = value
    }
}
