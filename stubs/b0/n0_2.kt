// Stand-in for the minified name of androidx.compose.runtime.ScopeUpdateScope as the decompiled code
// uses it: the restart lambda is stored in field d, and q_2.r() hands it to the real scope.
package b0

class n0_2 {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null
}
