/*
 * Defines the events the forgot-PIN view model sends to its screen: progress on or off, export,
 * clear, logout, or a string-resource message.
 */
package com.allaNor.ui.forgotPin.dto

import androidx.annotation.Keep
import androidx.annotation.StringRes

interface NavigationForgot {
    data class Progress(val loading: Boolean = false) : NavigationForgot
    object ExportData : NavigationForgot
    object ClearData : NavigationForgot
    object Logout : NavigationForgot
    @Keep
    data class Message(@StringRes val res: Int) : NavigationForgot
}
