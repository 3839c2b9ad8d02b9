package app.list

import android.net.Uri

/**
 * Defaults give a blank draft: empty text and no image.
 */
data class OptionDraft(
    val text: String = "",
    val imageUri: Uri? = null
)
