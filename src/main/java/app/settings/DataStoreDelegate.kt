/*
 * Groups the settings needed to create a preferences DataStore, with a store slot that is filled
 * later.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import kotlinx.coroutines.CoroutineScope

/** Holds the single DataStore<Preferences> of one file, with its own lock. */
class DataStoreDelegate(
    val name: String,
    val serializer: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<*>,
    val scope: CoroutineScope,
) {
    /**
     * Volatile, so a store set by one thread is seen by the others; it is null until set.
     */
    @Volatile
    var store: DataStore<Preferences>? = null
    val lock = Any()

}
