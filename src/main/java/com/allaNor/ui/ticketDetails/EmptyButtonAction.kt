/*
 * Shared no-op callback for buttons that need an action but do nothing.
 */
package com.allaNor.ui.ticketDetails

internal object EmptyButtonAction : () -> Unit {

    override operator fun invoke() = Unit
}
