/*
 * Ticket actions for a report are modelled as types under one interface, each carrying just the
 * identifiers that action needs.
 */
package com.allaNor.siteReports.dto.navigation

import androidx.annotation.Keep

interface NavigationReportTickets {
    @Keep
    object Ignore : NavigationReportTickets
    @Keep
    data class UnLink(val uuid: String) : NavigationReportTickets
    @Keep
    data class ShowTicket(
        val customerId: String = "",
        val projectId: String = "",
        val uuid: String = "",
    ) : NavigationReportTickets
}
