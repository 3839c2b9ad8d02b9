// Stand-in for the minified name of kotlinx.coroutines.flow.MutableStateFlow: wraps a real one;
// j = set the value, i = compareAndSet.
package W6

import kotlinx.coroutines.flow.MutableStateFlow

class a0_2(@JvmField val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun j(value: Any?) {
        flow.value = value
    }

    fun i(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)
}
