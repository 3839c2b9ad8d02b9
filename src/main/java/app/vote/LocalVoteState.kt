/*
 * Holds the vote screen's local selection, in-flight submit flag and error.
 */
package app.vote

import app.ui.text.UiText

data class LocalVoteState(
    val selectedOptionId: String?,
    val isSubmitting: Boolean,
    val error: UiText?,
)
