/*
 * Navigation event for report tickets; its only subtype carries customer, project and uuid values.
 */
package com.allaNor.siteReports.dto

import androidx.annotation.Keep

sealed class NavigationReportTickets {
    @Keep
    data class TicketDetails(
        val customerId: String = "",
        val projectId: String = "",
        val uuid: String = ""
    ) : NavigationReportTickets()
}
