/*
 * Lets a caller set the ticket page, list position and an optional map position.
 */
package com.allaNor.navigation.listeners

import com.allaNor.tickets.dto.PositionData
import com.allaNor.tickets.dto.TicketPage

interface TicketViewSetter {
    fun setTicketPage(page: TicketPage)
    fun setListPosition(position: Int)
    fun setMapPosition(positionData: PositionData?)
}
