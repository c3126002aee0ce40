/*
 * Sealed set of navigation events raised from site report attachments. @Keep keeps each subtype's
 * name and members under code shrinking.
 */
package com.allaNor.siteReports.dto

import androidx.annotation.Keep

sealed class NavigationSiteReportAttachments {
    @Keep
    object OpenGallery : NavigationSiteReportAttachments()
    /**
     * AddNewTicket and AddExistingTicket have identical fields, so only their type tells them
     * apart in a when.
     */
    @Keep
    data class AddNewTicket(
        val customerId: String = "",
        val projectId: String = "",
        val reportId: String = "",
        val reportUUID: String = "",
    ) : NavigationSiteReportAttachments()
    @Keep
    data class AddExistingTicket(
        val customerId: String = "",
        val projectId: String = "",
        val reportId: String = "",
        val reportUUID: String = "",
    ) : NavigationSiteReportAttachments()
}
