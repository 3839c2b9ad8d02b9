/*
 * Serializable navigation destination for one poll's results within a group.
 */
package com.zalbedex.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ResultsRoute(val groupId: String, val pollId: String)
