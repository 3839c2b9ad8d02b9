/*
 * Serializable navigation destination for creating a poll within one group.
 */
package com.zalbedex.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CreatePollRoute(val groupId: String)
