/*
 * Defines the closed set of navigation targets for the tickets screens. Each class carries the
 * identifiers or request data its destination needs, and argument-free targets are singleton
 * objects. Because the interface is sealed, a when over it can cover every case without an else
 * branch.
 */
package com.allaNor.tickets.dto

import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewQRCode

sealed interface NavigationTickets {
  class ExportPDf(val data: DataRequest = DataRequest()) : NavigationTickets
  class CreateReport(val data: DataRequest = DataRequest()) : NavigationTickets
  class FilterPage(val customerId: String = "", val projectId: String = "", val componentId: String = "") : NavigationTickets
  class FilterDetails(val data: DataRequest = DataRequest()) : NavigationTickets
  class LayerSelection(val customerId: String = "", val projectId: String = "", val creationMode: Boolean = false) : NavigationTickets
  /**
   * The primary constructor has no defaults, so this secondary constructor supplies empty
   * identifiers for a no-argument instance.
   */
  class LayerManagement(val customerId: String, val projectId: String) : NavigationTickets {
    constructor(): this("", "")
  }
  class Ticket(val customerId: String, val projectId: String, val uuid: String): NavigationTickets {
    constructor(): this("", "", "")
  }
  class CreateTicket(val data: DataRequest = DataRequest()) : NavigationTickets
  class Links(val links: List<ViewQRCode>) : NavigationTickets
  /**
   * This is the only data class here, so two PlanUpload values with equal fields compare equal.
   * The other classes compare by identity.
   */
  data class PlanUpload(val customerId: String = "", val projectId: String = "", val componentId: String = "", val chooseFile: Boolean = false) : NavigationTickets {
    constructor(chooseFile: Boolean): this("", "", "", chooseFile)
  }
  object QrCodeScanner : NavigationTickets
  object BackPressed : NavigationTickets
  object Ignore : NavigationTickets
}
