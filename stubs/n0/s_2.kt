// Stand-in for the minified name of androidx.compose.runtime.snapshots.SnapshotStateObserver:
// wraps a real observer; c(scope, onChanged, block) = observeReads.
package n0

import androidx.compose.runtime.snapshots.SnapshotStateObserver

@Suppress("UNCHECKED_CAST")
class s_2(onChangedExecutor: Function1<Any?, Any?>) {
    @JvmField val observer = SnapshotStateObserver { action -> onChangedExecutor.invoke(action) }

    fun c(scope: Any, onValueChangedForScope: Function1<Any?, Any?>, block: Function0<Any?>) =
        observer.observeReads(scope, { onValueChangedForScope.invoke(it) }, { block.invoke() })
}
