/*
 * Adds a Unity player refresh request to the ticket interaction callbacks.
 */
package com.allaNor.navigation.listeners

interface MapInteractionListener: TicketsInteractionListener {
    fun refreshUnityPlayer()
}
