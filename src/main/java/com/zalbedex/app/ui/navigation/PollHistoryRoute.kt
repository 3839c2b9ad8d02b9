/*
 * Serializable navigation route whose only argument is a group id string.
 */
package com.zalbedex.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PollHistoryRoute(val groupId: String)
