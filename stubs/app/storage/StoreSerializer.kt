// Stand-in for the name the decompiled DataStore delegate (app/settings/DataStoreDelegate.kt) gives the
// datastore library's corruption handler; it is that library type.
package app.storage

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

typealias StoreSerializer = ReplaceFileCorruptionHandler<Preferences>
