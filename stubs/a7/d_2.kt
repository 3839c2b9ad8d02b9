// Stand-in for the minified name of kotlinx.coroutines' Dispatchers.IO holder: c = Dispatchers.IO.
package a7

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
