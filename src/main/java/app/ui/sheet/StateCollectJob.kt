/*
 * Appends every interaction emitted by the source to the snapshot list, in order; collect never
 * ends on its own, only when the coroutine is cancelled.
 */
package app.ui.sheet

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.StateCollectJob(interactionSource: MutableInteractionSource, interactions: SnapshotStateList<Interaction>) {
    interactionSource.interactions.collect { interaction -> interactions.add(interaction) }
}
