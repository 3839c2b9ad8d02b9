/*
 * Serializable navigation destination for voting on one poll within a group.
 */
package com.zalbedex.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VoteRoute(val groupId: String, val pollId: String)
