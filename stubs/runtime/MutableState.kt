// Stand-in for androidx.compose.runtime.MutableState under the invented name the decompiled Java uses:
// wraps a real state like the minified b0.X_2, which it extends.
package runtime

class MutableState(state: androidx.compose.runtime.MutableState<Any?>) : b0.X_2(state)
