package com.zalbedex.app.ui.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Navigation destination without arguments; its serial name is its qualified name.
 */
@Serializable
object AppInfoRoute {
    @JvmStatic
    fun newSerializer(): KSerializer<AppInfoRoute> = serializer()
}
