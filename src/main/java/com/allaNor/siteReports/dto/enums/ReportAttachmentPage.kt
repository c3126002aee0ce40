/*
 * Indexes the report attachment pages, with photos at 0 and tickets at 1.
 */
package com.allaNor.siteReports.dto.enums

import androidx.annotation.Keep

@Keep
enum class ReportAttachmentPage(val value: Int) {
    PhotosPageReport(0),
    TicketsPageReport(1);

    companion object {
        operator fun get(value: Int): ReportAttachmentPage {
            // An unknown value, such as 5, gives PhotosPageReport.
            return entries.find { it.value == value } ?: PhotosPageReport
        }
    }
}
