/*
 * Immutable option text plus optional image Uri, defaulting to empty text and no image.
 */
package app.list

import android.net.Uri

data class OptionDraft(
    @JvmField val text: String = "",
    @JvmField val imageUri: Uri? = null
)
