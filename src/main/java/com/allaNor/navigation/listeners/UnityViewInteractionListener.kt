/*
 * Adds map actions on tickets and elements to the ticket filter and search callbacks, plus a
 * nullable flow of isolation state.
 */
package com.allaNor.navigation.listeners

import kotlinx.coroutines.flow.Flow

interface UnityViewInteractionListener: TicketsInteractionListener {

    fun flyToTicket(ticketId: String, animate:Boolean = true)
    fun isolateElement(id: String, name: String)
    fun centerElement(id: String, name: String)
    fun isolationFlow(): Flow<Boolean>?
    fun onUnityFragmentDismissed()
}
