// Stand-in for the minified name of kotlinx.coroutines' scope class (ContextScope): the real CoroutineScope.
package Y6

typealias d_2 = kotlinx.coroutines.CoroutineScope
