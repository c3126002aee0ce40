package com.allaNor.tickets

import com.allaNor.tickets.dto.NavigationTickets
import com.allaNor.tickets.dto.TicketListUIState
import com.core.dto.embedded.FilterItems
import com.core.dto.tables.TempFilter
import com.core.widget.emptyPage.ActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The list's add action and empty page: without layers it leads to layer management, without a
 * selected layer to layer selection, without permission nowhere; a new ticket gets the selected
 * layer and a fresh uuid. Creating is offered on the empty page only when nothing filters it.
 */
class TicketListUIStateTest {

    @Test
    fun addActionFollowsLayerAndPermission() {
        assertTrue(TicketListUIState(hasLayer = false, permission = true).navigation("c", "p") is NavigationTickets.LayerManagement)
        assertTrue(TicketListUIState(layerId = "", permission = true).navigation("c", "p") is NavigationTickets.LayerSelection)
        assertEquals(NavigationTickets.Ignore, TicketListUIState(layerId = "11", permission = false).navigation("c", "p"))
        val first = TicketListUIState(layerId = "11", permission = true).navigation("c", "p") as NavigationTickets.CreateTicket
        val second = TicketListUIState(layerId = "11", permission = true).navigation("c", "p") as NavigationTickets.CreateTicket
        assertEquals("11", first.data.componentId)
        assertTrue(first.data.ticket_uuid.isNotEmpty() && first.data.ticket_uuid != second.data.ticket_uuid)
    }

    @Test
    fun emptyPageOffersCreatingOnlyWithoutSearchOrFilter() {
        assertEquals(ActionType.Select, TicketListUIState.emptyStatus(TicketListUIState(hasLayer = false, permission = true)).action?.type)
        assertEquals(ActionType.Create, TicketListUIState.emptyStatus(TicketListUIState(permission = true)).action?.type)
        assertNull(TicketListUIState.emptyStatus(TicketListUIState(permission = true, userQuery = "leak")).action)
        assertNull(TicketListUIState.emptyStatus(TicketListUIState(permission = true, filter = TempFilter(serverId = "f", filters = FilterItems(listOf())))).action)
    }
}
