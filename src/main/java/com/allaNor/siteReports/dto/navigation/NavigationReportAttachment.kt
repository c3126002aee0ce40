/*
 * Requests raised from a report's attachment area are modelled as objects and data classes under
 * one interface, so a receiver can branch on the type. The objects carry no data, while Menu and
 * the ticket variants carry the values the receiver needs; @Keep stops the code shrinker from
 * removing or renaming them.
 */
package com.allaNor.siteReports.dto.navigation

import androidx.annotation.Keep
import com.allaNor.ui.bottomSheet.BottomMenuModel

interface NavigationReportAttachment {
    @Keep
    object Ignore : NavigationReportAttachment
    @Keep
    object FabButton : NavigationReportAttachment
    @Keep
    data class Menu(
        val items: List<BottomMenuModel> = listOf()
    ) : NavigationReportAttachment
    @Keep
    data class AddExistingTicket(
        val customerId: String = "",
        val projectId: String = "",
        val reportUUID: String = "",
    ) : NavigationReportAttachment
    @Keep
    data class AddNewTicket(
        val customerId: String = "",
        val projectId: String = "",
        val reportUUID: String = "",
    ) : NavigationReportAttachment
    @Keep
    object Sync : NavigationReportAttachment
    @Keep
    object Gallery : NavigationReportAttachment
}
