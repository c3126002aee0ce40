/*
 * A sealed set of navigation outcomes: full sync, logout, ignore, or a message holding a resource
 * id.
 */
package com.allaNor.setting.dto

import androidx.annotation.Keep

sealed interface NavigationSettings {
    object FullSync : NavigationSettings
    object Logout : NavigationSettings
    object Ignore : NavigationSettings

    @Keep
    data class Message(val res: Int) : NavigationSettings
}
