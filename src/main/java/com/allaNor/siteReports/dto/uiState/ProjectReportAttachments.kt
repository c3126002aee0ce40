/*
 * Holds the customer, project and report identifiers plus mode flags for a report's attachments,
 * and packs them into an Android Bundle for handing on.
 */
package com.allaNor.siteReports.dto.uiState

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf

@Keep
data class ProjectReportAttachments(
    val customerId: String = "",
    val projectId: String = "",
    val reportUUID: String = "",
    val editable: Boolean = false,
    val deletable: Boolean = false,
    val supportImage: Boolean = false,
    val allowTickets: Boolean = false
) {
    /**
     * Only five of the seven fields are written, under fixed string keys that the receiver must
     * read back; supportImage and allowTickets are left out.
     */
    fun bundle(): Bundle{
        return bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_report_uuid_key" to reportUUID,
            "bundle_is_editable_mode_key" to editable,
            "bundle_is_deletable_mode_key" to deletable
        )
    }
}
